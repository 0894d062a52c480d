/*
 * Holds one match as a parcelable, serializable record and builds display strings from its nested
 * event: team names, scores and start times taken from epoch-second timestamps. hasLinks drives
 * canOpen, which decides whether matchStatus and the per-team scores show goals or a time. Most
 * getters force-unwrap nested fields, so they throw NullPointerException when event, teams or
 * timestamps are absent.
 */
package com.melvavel.lovevn.models

import android.os.Parcelable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Match(
        val docId: String? = null,
        val hasLinks: Boolean = false,
        val hasHighlights: Boolean = false,
        val category: Category? = null,
        var event: Event? = null,
        val season: Season? = null,
        val tournament: Tournament? = null,
        val standingsAvailable: Boolean = false,
        val type: String? = null,
        val autoNotify: Boolean = false,
        val isHot: Boolean = false,
        val forHomePage: Boolean = false,
        val hasMedia: Boolean = true,
        val hasGoalsLive: Boolean = true
) : Parcelable {

    // Serialized, but not part of equality, copy or the parcel
    var canNotify: Boolean = false

    fun isInProgress(): Boolean {
        // startTimestamp is in seconds, so the current millis are divided by 1000 first; this
        // turns true once start has passed, whatever the status.
        return System.currentTimeMillis() / 1000 > event?.startTimestamp!!
    }

    // Status codes 100, 120, 70 and 110 count as finished
    fun isNotFinish(): Boolean {
        return event?.status?.code!! !in listOf(100, 120, 70, 110)
    }

    val canOpen: Boolean
        get() {
            return hasLinks
        }

    val displayHomePage: Boolean
        get() {
            return forHomePage && isHot
        }

    val matchStatus: String
        get() {
            // With hasLinks true and current scores 2 and null this gives "2 - 0"; otherwise a
            // start time such as "19:30".
            return if (canOpen) {
                score
            } else {
                date
            }
        }

    val matchName: String
        get() {
            return "$homeTeamName - $awayTeamName"
        }

    val date: String
        get() {
            // Home-page matches also show day and month, e.g. "19:30 05/03"; no time zone is set,
            // so the device default applies.
            val sdf = if(forHomePage) SimpleDateFormat("HH:mm dd/MM", Locale.US) else SimpleDateFormat("HH:mm", Locale.US)
            // Seconds are scaled to milliseconds for Date.
            val netDate = Date(event!!.startTimestamp!! * 1000)
            return sdf.format(netDate)
        }

    val dateStr: String
        get() {
            val sdf = SimpleDateFormat("dd/MM", Locale.US)
            val netDate = Date(event!!.startTimestamp!! * 1000)
            return "Ngày ${sdf.format(netDate)}"
        }

    val score: String
        get() {
            // A missing current value counts as 0, but a missing score object throws.
            val homeGoals = event!!.homeScore!!.current ?: 0
            val awayGoals = event!!.awayScore!!.current ?: 0
            return "$homeGoals - $awayGoals"
        }

    val homeScore: String
        get() {
            return if (canOpen) {
                // Unlike score, a null event here yields "0" instead of throwing.
                event?.homeScore?.current?.toString() ?: 0.toString()
            } else {
                ""
            }
        }

    val awayScore: String
        get() {
            return if (canOpen) {
                event?.awayScore?.current?.toString() ?: 0.toString()
            } else {
                ""
            }
        }

    val isTypeSofa: Boolean
        get() {
            // Any other type, null included, gives true.
            return type != "custom"
        }

    val league: String
        get() = tournament!!.name!!

    val homeTeamId: Int
        get() = event!!.homeTeam!!.id!!

    val homeTeamName: String
        get() = event!!.homeTeam!!.shortName ?: event!!.homeTeam!!.name!!

    val homeTeamCustomImg: String
        get() = event?.homeTeam?.img!!

    val awayTeamId: Int
        get() = event!!.awayTeam!!.id!!

    val awayTeamName: String
        get() = event!!.awayTeam!!.shortName ?: event!!.awayTeam!!.name!!

    val awayTeamCustomImg: String
        get() = event?.awayTeam?.img!!
}
