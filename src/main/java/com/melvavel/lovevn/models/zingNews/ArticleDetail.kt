/*
 * Deserialized article detail that resolves HLS strings: hls reads the top-level video, while
 * getVideoHls searches content items typed "video".
 */
package com.melvavel.lovevn.models.zingNews

import kotlinx.serialization.Serializable

@Serializable
data class ArticleDetail(
    val content: List<ArticleContent>? = null,
    val video: ArticleContentData?= null,
){
    private val videos: List<ArticleContent>?
        get() {
            val contentList = content ?: return null

            return contentList.filter { it.type == "video" }
        }

    val hls: String?
        get() {
            return video?.source?.hls
        }

    fun getVideoHls(videoId: Int): String? {
        // Null when content is missing, no video item matches the id, or its source lacks hls; for
        // duplicate ids, the first match wins.
        return (videos?.firstOrNull { it.data?.id == videoId })?.data?.source?.hls
    }
}
