/*
 * Article detail with an optional video list, null when the list is absent.
 */
package com.melvavel.lovevn.models.vnExpress

import kotlinx.serialization.Serializable

@Serializable
data class ArticleDetail(
    val list_video: List<VideoItem>? = null
)
