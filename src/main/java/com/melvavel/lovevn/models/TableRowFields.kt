/*
 * Holds seven row totals as strings, encodable and decodable with kotlinx.serialization.
 */
package com.melvavel.lovevn.models

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails when any key is missing.
 */
@Serializable
data class TableRowFields(
    val matchesTotal: String,
    val winsTotal: String,
    val drawsTotal: String,
    val lossesTotal: String,
    val goalsTotal: String,
    val scoreDiffFormattedTotal: String,
    val pointsTotal: String,
)
