/*
 * Serializable holder for an optional HLS stream string, null when the field is absent.
 */
package com.melvavel.lovevn.models.zingNews

import kotlinx.serialization.Serializable

@Serializable
data class ArticleContentDataSource(val hls: String? = null)
