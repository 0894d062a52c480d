/*
 * Serializable content data with a required source and an id that defaults to null.
 */
package com.melvavel.lovevn.models.zingNews

import kotlinx.serialization.Serializable

@Serializable
data class ArticleContentData(
    val id: Int? = null,
    val source: ArticleContentDataSource
)
