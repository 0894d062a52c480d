/*
 * Holds one highlight's document id, type, URL and referer. It can be serialized with
 * kotlinx.serialization and passed between Android components as a Parcelable.
 */
package com.melvavel.lovevn.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Highlight(
        val docId: String? = null,
        val type: String? = null,
        val url: String? = null,
        val referer: String? = null,
) : Parcelable {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it.
     */
    var name: String? = null

    override fun describeContents() = 0

    // Only the constructor properties are parcelled; name is left out.
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(docId)
        out.writeString(type)
        out.writeString(url)
        out.writeString(referer)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Highlight> = object : Parcelable.Creator<Highlight> {
            // Reads the four strings in the same order that writeToParcel writes them. Changing
            // either order would silently put values into the wrong fields.
            override fun createFromParcel(parcel: Parcel): Highlight =
                    Highlight(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
            override fun newArray(size: Int): Array<Highlight?> = arrayOfNulls(size)
        }
    }
}
