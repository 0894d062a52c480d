/*
 * Holds the display data for one video item (thumbnails with their sizes, title, channel,
 * duration, timestamp and detail) and makes it both kotlinx-serializable and Android Parcelable.
 * writeToParcel writes the fields in a fixed order, with each nullable object or Long preceded by
 * a 0/1 flag. The Parcel constructor reads them back in exactly that order, so the two must always
 * change together. channelName builds a caption from the channel and the upload time.
 */
package com.melvavel.lovevn.models

import android.os.Parcel
import android.os.Parcelable

import kotlinx.serialization.Serializable

import utils.TimeAgoFormatter

@Serializable
data class Video(val thumb: String? = null,
                 val thumbSize: ImageSize? = null,
                 val thumbHigh: String? = null,
                 val thumbHighSize: ImageSize? = null,
                 val title: String? = null,
                 val channel: VideoChannel? = null,
                 val duration: String? = null,
                 val timestamp: Long? = null,
                 val video: VideoDetail? = null) : Parcelable {

    // Nullable values are preceded by a 0/1 presence flag.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else ImageSize.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ImageSize.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else VideoChannel.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else VideoDetail.CREATOR.createFromParcel(parcel)) {
    }

    /** Channel title followed by the formatted upload time; [timestamp] is in seconds. */
    val channelName: String
        get() {
            // A missing channel gives an empty title, so the caption then starts with the bullet
            // separator.
            val title = channel?.title ?: ""
            // Requires a non-null timestamp. Multiplying by 1000 turns seconds into milliseconds,
            // so 1,600,000,000 becomes 1,600,000,000,000.
            return title + " \u2022 " + TimeAgoFormatter.format(timestamp!! * 1000)
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings need no flag because Parcel.writeString accepts null and readString returns it.
        parcel.writeString(thumb)
        if (thumbSize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            thumbSize.writeToParcel(parcel, flags)
        }
        parcel.writeString(thumbHigh)
        if (thumbHighSize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            thumbHighSize.writeToParcel(parcel, flags)
        }
        parcel.writeString(title)
        if (channel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            channel.writeToParcel(parcel, flags)
        }
        parcel.writeString(duration)
        // A flag is needed here because writeLong has no way to write null.
        if (timestamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(timestamp)
        }
        if (video == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            video.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild a Video, or an array of them, from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Video> {
        override fun createFromParcel(parcel: Parcel): Video {
            return Video(parcel)
        }

        override fun newArray(size: Int): Array<Video?> {
            return arrayOfNulls(size)
        }
    }

}
