/*
 * Stores one header name and value pair for a MatchMedia, parcelled as two strings in
 * name-then-value order that the nested Creator reads back.
 */
package com.melvavel.lovevn.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class MatchMediaHeader(
    val header: String,
    val value: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(header)
        parcel.writeString(value)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MatchMediaHeader> = Creator()
    }

    class Creator : Parcelable.Creator<MatchMediaHeader> {
        /**
         * Both reads are asserted non-null, so a parcel holding a null string here throws
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): MatchMediaHeader = MatchMediaHeader(
                parcel.readString()!!,
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<MatchMediaHeader?> = arrayOfNulls(size)
    }
}
