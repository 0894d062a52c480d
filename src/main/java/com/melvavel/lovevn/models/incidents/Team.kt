/*
 * Holds a team's id, name and image, serializable and passable between Android components through
 * a Parcel.
 */
package com.melvavel.lovevn.models.incidents

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Team(
    val id: Int = 0,
    val name: String? = null,
    val img: String? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeString(img)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Team> {
        override fun createFromParcel(parcel: Parcel): Team {
            // Reads id, name and img in the same order writeToParcel writes them; reordering only
            // one side shifts values into the wrong fields.
            return Team(parcel.readInt(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Team?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, where Parcelable lookup expects it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Team> = Creator()
    }
}
