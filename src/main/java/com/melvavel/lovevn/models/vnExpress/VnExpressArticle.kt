/*
 * Serializable holder of optional article data; hls returns the first video's url_vod, or null.
 */
package com.melvavel.lovevn.models.vnExpress

import kotlinx.serialization.Serializable

@Serializable
data class VnExpressArticle(
    val data: ArticleDetail? = null
) {
    val hls: String?
        get() = data?.list_video?.firstOrNull()?.url_vod
}
