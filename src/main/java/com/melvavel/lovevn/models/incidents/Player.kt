/*
 * Carries a player's id, name and image value, serializable with kotlinx.serialization and
 * passable between Android components as a Parcelable.
 */
package com.melvavel.lovevn.models.incidents

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Player(
    val id: Int = 0,
    val name: String? = null,
    val img: String? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeString(img)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Player> = Creator()
    }

    class Creator : Parcelable.Creator<Player> {

        /**
         * Reads the fields in the order writeToParcel wrote them: id, then name, then img. A
         * Parcel holds no field names, so changing the order on only one side mixes up the values.
         */
        override fun createFromParcel(parcel: Parcel) = Player(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<Player>(size)
    }

    override fun toString(): String {
        return "Player(id=$id, name=$name, img=$img)"
    }
}
