package com.melvavel.lovevn.models

import com.google.android.gms.ads.nativead.NativeAd

data class ArticleDetailWithAds(
    val items: List<ArticleItem>?,
    val ads: List<NativeAd>
){
    // The first ad goes into the middle of the article, the second one at its end.
    fun getArticleItems(showTextOnly: Boolean): List<Any> {
        return ((if (showTextOnly) { items?.filter { it.type == "p" } } else { items })?.filterIsInstance<Any>()?.toMutableList() ?: mutableListOf()).apply {
            // Ads beyond the second are never added.
            ads.forEachIndexed { index, ad ->
                when (index) {
                    // With 5 items, size / 2 = 2, so the ad lands third.
                    0 -> add(size / 2, ad)
                    1 -> add(size, ad)
                }
            }
        }
    }
}
