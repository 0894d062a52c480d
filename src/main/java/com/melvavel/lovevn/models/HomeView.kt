/*
 * Groups the article, video, match and highlight lists for one home screen, plus a flag that turns
 * off live-match notifications.
 */
package com.melvavel.lovevn.models

data class HomeView(
        val articles: List<Article>,
        val videos: List<Video>,
        var matches: List<Match>,
        val highlights: List<Match>,
        val disableNotifyLiveMatch: Boolean
)
