/*
 * One video entry; url_vod stays null when the input omits it.
 */
package com.melvavel.lovevn.models.vnExpress

import kotlinx.serialization.Serializable

@Serializable
data class VideoItem(
    val url_vod: String? = null
)
