/*
 * Serializable table row whose home and away ids are mutable and default to null.
 */
package com.melvavel.lovevn.models

import kotlinx.serialization.Serializable

@Serializable
data class TableRow(
    val team: Team,
    val position: String,
    val points: String,
    val totalFields: TableRowFields,
    var homeTeamId: Int? = null,
    var awayTeamId: Int? = null
) {
    /**
     * Recomputed on each read, e.g. team.id 5 with awayTeamId 5 gives true.
     */
    val canHighlight: Boolean
        get() = team.id == homeTeamId || team.id == awayTeamId

}
