/*
 * Holds an optional title, an optional list of matches and an optional tournament id, and can
 * regroup its matches into new groups by tournament name or by event start time. It is passed
 * through an Android Parcel by hand: writeToParcel and Creator.createFromParcel must use the same
 * field order and the same presence flags.
 */
package com.melvavel.lovevn.models

import android.os.Parcel
import android.os.Parcelable

data class MatchListGroup(
    val title: String? = null,
    val matches: List<Match>? = null,
    val tournamentUniqueId: Int? = null,
) : Parcelable {

    /**
     * Writes title, then each nullable field as a 0/1 presence flag followed by its data; a list
     * adds its size before its items.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(title)
            matches.let {
                if (it == null) writeInt(0) else {
                    writeInt(1)
                    writeInt(it.size)
                    it.forEach { m -> writeParcelable(m, flags) }
                }
            }
            tournamentUniqueId.let {
                if (it == null) writeInt(0) else {
                    writeInt(1)
                    writeInt(it)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Makes one group per tournament name, kept in the order each name first appears; a null name
     * gives the title "null".
     */
    fun getMatchListLeagueGroup(): List<MatchListGroup>? {
        if (matches == null) return null

        val groupedMatches = matches.groupBy { it.tournament?.name }
        val matchListFixtureGroup = ArrayList<MatchListGroup>(groupedMatches.size)

        groupedMatches.forEach {
            // groupBy never yields an empty list, so first() cannot throw; the group's id comes
            // from this match.
            val first = it.value.first()
            matchListFixtureGroup.add(
                MatchListGroup(
                    title = it.key.toString(),
                    matches = it.value,
                    tournamentUniqueId = first.tournament?.uniqueId
                )
            )
        }

        return matchListFixtureGroup
    }

    fun getMatchListHourLeagueGroup(): List<MatchListGroup>? {
        if (matches == null) return null

        // Two matches at timestamp 100 and one at 200 give groups titled "100" and "200".
        val groupedMatches = matches.groupBy { it.event?.startTimestamp }
        val matchListHourGroup = ArrayList<MatchListGroup>(groupedMatches.size)

        groupedMatches.forEach {
            val first = it.value.first()
            matchListHourGroup.add(
                MatchListGroup(
                    title = it.key.toString(),
                    matches = it.value,
                    tournamentUniqueId = first.tournament?.uniqueId
                )
            )
        }

        return matchListHourGroup
    }

    /**
     * Null when matches is null or empty.
     */
    fun getTournamentImg(): String? = matches?.firstOrNull()?.event?.getTournamentImg()

    class Creator : Parcelable.Creator<MatchListGroup> {
        override fun createFromParcel(parcel: Parcel): MatchListGroup {
            return MatchListGroup(parcel.readString(), parcel.let {
                if (it.readInt() == 0) null else {
                    val size = it.readInt()
                    return@let ArrayList<Match>(size).apply {
                        for (i in 0 until size) {
                            // The !! throws if a stored match reads back as null.
                            add(it.readParcelable<Match>(MatchListGroup::class.java.classLoader)!!)
                        }
                    }
                }
            }, tournamentUniqueId = parcel.let {
                // The flag is read before the id, mirroring writeToParcel.
                if (it.readInt() == 0) null else it.readInt()
            })
        }

        override fun newArray(size: Int): Array<MatchListGroup?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android's Parcelable lookup needs CREATOR as a static field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MatchListGroup> = Creator()
    }
}
