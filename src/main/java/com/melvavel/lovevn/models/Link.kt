/*
 * Models a link (id, type, url, referer, MatchMediaHeader list) for Firestore,
 * kotlinx.serialization and Android parcels, where the four strings are written first, then a
 * header count and each header, and Creator reads them back in that order.
 */
package com.melvavel.lovevn.models

import android.os.Parcel
import android.os.Parcelable

import com.google.firebase.firestore.IgnoreExtraProperties

import kotlinx.serialization.Serializable

@IgnoreExtraProperties
@Serializable
data class Link(
    val docId: String? = null,
    val type: String? = null,
    val url: String? = null,
    val referer: String? = null,
    val headers: List<MatchMediaHeader> = listOf(),
) : Parcelable {
    /**
     * Declared outside the constructor, so it is left out of the parcel and of equals and
     * hashCode, and is null after createFromParcel.
     */
    var name: String? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(docId)
        parcel.writeString(type)
        parcel.writeString(url)
        parcel.writeString(referer)
        // The count tells Creator how many headers to read back.
        parcel.writeInt(headers.size)
        for (header in this.headers)
            header.writeToParcel(parcel, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Link> = Creator()
    }

    class Creator: Parcelable.Creator<Link> {
        override fun createFromParcel(parcel: Parcel) = Link(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            MutableList(parcel.readInt()) { MatchMediaHeader.CREATOR.createFromParcel(parcel) },
        )

        override fun newArray(size: Int): Array<Link?> = arrayOfNulls(size)
    }
}
