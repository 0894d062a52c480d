/*
 * Serializable content block that pairs a type string with its required ArticleContentData.
 */
package com.melvavel.lovevn.models.zingNews

import kotlinx.serialization.Serializable

@Serializable
data class ArticleContent(
    val type: String,
    val data: ArticleContentData
)
