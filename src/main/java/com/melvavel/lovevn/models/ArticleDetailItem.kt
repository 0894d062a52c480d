/*
 * Holds an article's content items as a serializable list, which is null when the input has no
 * content.
 */
package com.melvavel.lovevn.models

import kotlinx.serialization.Serializable

@Serializable
data class ArticleDetailItem (
    val content: List<ArticleItem>? = null,
)
