/*
 * Serializable record of a lineup: three flags, formation strings and sorted PlayerLineUp entries.
 */
package com.melvavel.lovevn.models

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so absent fields decode as false or null.
 */
@Serializable
data class TeamLineUp(
    val confirmedLineups: Boolean = false,
    val formation: List<String>? = null,
    val hasLineups: Boolean = false,
    val hasSubstitutes: Boolean = false,
    val lineupsSorted: List<PlayerLineUp>? = null
)
