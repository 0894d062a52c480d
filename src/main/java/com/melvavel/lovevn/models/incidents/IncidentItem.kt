/*
 * Models one match incident that can be serialized with kotlinx.serialization and passed through
 * an Android Parcel. The Parcel constructor must read fields in the same order that writeToParcel
 * writes them: id, isHome, time, matchId, then player, score, homeTeam and awayTeam as nested
 * parcelables. If one side changes without the other, the parcel is misread. getInfoLog copies the
 * two team names into an IncidentInfoLog.
 */
package com.melvavel.lovevn.models.incidents

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class IncidentItem(
    val id: Long = 0L,
    val isHome: Boolean = false,
    val time: Int = 0,
    val matchId: String? = null,
    val player: Player? = null,
    val score: Score? = null,
    val homeTeam: Team? = null,
    val awayTeam: Team? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString(),
        parcel.readParcelable(IncidentItem::class.java.classLoader),
        parcel.readParcelable(IncidentItem::class.java.classLoader),
        parcel.readParcelable(IncidentItem::class.java.classLoader),
        parcel.readParcelable(IncidentItem::class.java.classLoader)
    )

    /**
     * Throws NullPointerException when either team or its name is null, because both are asserted
     * non-null.
     */
    fun getInfoLog(): IncidentInfoLog {
        return IncidentInfoLog(
            homeTeam?.name!!,
            awayTeam?.name!!
        )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // Stores the Boolean as 1 or 0; the Parcel constructor reads any nonzero int back as true.
        parcel.writeInt(if (isHome) 1 else 0)
        parcel.writeInt(time)
        parcel.writeString(matchId)
        parcel.writeParcelable(player, flags)
        parcel.writeParcelable(score, flags)
        parcel.writeParcelable(homeTeam, flags)
        parcel.writeParcelable(awayTeam, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IncidentItem> {
        override fun createFromParcel(parcel: Parcel): IncidentItem {
            return IncidentItem(parcel)
        }

        override fun newArray(size: Int): Array<IncidentItem?> {
            return arrayOfNulls(size)
        }
    }

}
