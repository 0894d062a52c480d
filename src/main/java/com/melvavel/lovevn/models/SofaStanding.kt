/*
 * Wraps an optional list of standing tables; a missing list decodes as null.
 */
package com.melvavel.lovevn.models

import kotlinx.serialization.Serializable

@Serializable
data class SofaStanding(
    val standingsTables: List<StandingTable>? = null
)
