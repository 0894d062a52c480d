/*
 * Holds an image's type and pixel width and height, for Firestore, kotlinx.serialization and
 * Android parcels.
 */
package com.melvavel.lovevn.models

import android.os.Parcel
import android.os.Parcelable

import com.google.firebase.firestore.IgnoreExtraProperties

import kotlinx.serialization.Serializable

@IgnoreExtraProperties
@Serializable
data class ImageSize(val type: String? = null, val width: Int = 0, val height: Int = 0): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageSize> = Creator()
    }

    class Creator: Parcelable.Creator<ImageSize> {
        /**
         * Reads in the same order writeToParcel writes (type, width, height), so swapping the two
         * readInt calls would silently swap width and height.
         */
        override fun createFromParcel(parcel: Parcel) = ImageSize(
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt())

        override fun newArray(size: Int): Array<ImageSize?> = arrayOfNulls(size)
    }
}
