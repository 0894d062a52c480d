/*
 * Top-level serializable wrapper whose data holds the article detail, null when absent.
 */
package com.melvavel.lovevn.models.zingNews

import kotlinx.serialization.Serializable

@Serializable
data class ZingArticle(
    val data: ArticleDetail? = null,
)
