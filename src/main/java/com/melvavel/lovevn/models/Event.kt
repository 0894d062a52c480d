/*
 * Every field defaults to null, so data missing any key still decodes, and callers must handle
 * each part being absent.
 */
package com.melvavel.lovevn.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A match's event: kick-off time (epoch seconds), status, scores and teams.
 */
@Parcelize
@Serializable
data class Event(
    val startTimestamp: Long? = null,
    val status: Status? = null,
    val homeScore: Score? = null,
    val awayScore: Score? = null,
    val homeTeam: Team? = null,
    val awayTeam: Team? = null,
    private val tournamentImg: String? = null
) : Parcelable {
    /**
     * tournamentImg is private in the constructor, yet it is still parcelled and serialized; this
     * getter is the only way to read it.
     */
    fun getTournamentImg(): String? = tournamentImg
}
