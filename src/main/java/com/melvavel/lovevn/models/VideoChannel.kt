/*
 * A serializable channel record with an optional thumb string, thumbnail size and title, which
 * also writes itself into an Android Parcel and is rebuilt from one by the nested Creator exposed
 * as CREATOR.
 */
package com.melvavel.lovevn.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class VideoChannel(
    val thumb: String? = null,
    val thumbSize: ImageSize? = null,
    val title: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(thumb)
        // A leading 0/1 marker tells whether the optional thumbnail size follows
        val size = thumbSize
        if (size == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            size.writeToParcel(parcel, flags)
        }
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<VideoChannel> {
        override fun createFromParcel(parcel: Parcel): VideoChannel {
            // Reads in the exact order writeToParcel wrote: thumb, the marker int, the ImageSize
            // data only when the marker is nonzero, then title; reordering would shift every later
            // field.
            return VideoChannel(
                parcel.readString(),
                if (parcel.readInt() == 0) null else ImageSize.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VideoChannel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoChannel> = Creator()
    }
}
