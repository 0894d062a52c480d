/*
 * A serializable pair of optional type and url strings that also travels through Android Parcels,
 * written by writeToParcel and rebuilt by the nested Creator.
 */
package com.melvavel.lovevn.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class VideoDetail(
    val type: String? = null,
    val url: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<VideoDetail> {
        override fun createFromParcel(parcel: Parcel): VideoDetail {
            // Reads type then url, matching the write order; both are nullable, so a null that was
            // written comes back as null.
            return VideoDetail(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<VideoDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoDetail> = Creator()
    }
}
