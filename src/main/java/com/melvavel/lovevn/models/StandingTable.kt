/*
 * Holds one table's optional rows; a missing rows field decodes as null.
 */
package com.melvavel.lovevn.models

import kotlinx.serialization.Serializable

@Serializable
data class StandingTable(
    val tableRows: List<TableRow>? = null
)
