/*
 * Holds a home and away score pair that can be serialized with kotlinx.serialization and sent
 * between Android components as a Parcelable.
 */
package com.melvavel.lovevn.models.incidents

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Score(
    val home: Int = 0,
    val away: Int = 0
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(home)
        out.writeInt(away)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Score> = Creator()
    }

    class Creator : Parcelable.Creator<Score> {

        /**
         * Reads home before away, matching writeToParcel. Changing the order on only one side
         * would swap the two scores without any error.
         */
        override fun createFromParcel(parcel: Parcel) = Score(
            parcel.readInt(),
            parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<Score>(size)
    }

    override fun toString(): String {
        return "Score(home=$home, away=$away)"
    }
}
