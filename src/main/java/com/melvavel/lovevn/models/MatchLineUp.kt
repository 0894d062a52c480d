/*
 * Serializable container for the home and away lineups, both optional.
 */
package com.melvavel.lovevn.models

import kotlinx.serialization.Serializable

@Serializable
data class MatchLineUp(
    val homeTeam: TeamLineUp? = null,
    val awayTeam: TeamLineUp? = null,
)
