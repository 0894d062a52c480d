/*
 * Holds one media entry with its request headers, and can be serialized with kotlinx or sent
 * through an Android Parcel. writeToParcel and Creator.createFromParcel must use the same field
 * order: title, link, type, the header count, then each header.
 */
package com.melvavel.lovevn.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class MatchMedia(
    val title: String? = null,
    val link: String? = null,
    val type: String? = null,
    val headers: List<MatchMediaHeader> = emptyList(),
) : Parcelable {
    /**
     * True only when type is exactly "mp4" or "hls"; null or any other value, including a
     * different letter case, gives false.
     */
    val isDirectLink: Boolean
        get() = (type == "mp4" || type == "hls")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(title)
                parcel.writeString(link)
                parcel.writeString(type)
                // The count is written before the headers so the reader knows how many to read
                // back; an empty list writes 0.
                parcel.writeInt(headers.size)
        headers.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MatchMedia> = Creator()
    }

    class Creator : Parcelable.Creator<MatchMedia> {
        override fun createFromParcel(parcel: Parcel): MatchMedia {
            val title = parcel.readString()
            val link = parcel.readString()
            val type = parcel.readString()
            val headers = parcel.readInt().let { size ->
                ArrayList<MatchMediaHeader>(size).apply {
                    repeat(size) {
                        add(MatchMediaHeader.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            return MatchMedia(title, link, type, headers)
        }

        override fun newArray(size: Int): Array<MatchMedia?> = arrayOfNulls(size)
    }
}
