/*
 * Holds one optional-field block of an article: a paragraph, an image or a video. It can be both
 * serialized and passed through an Android Parcel. Two computed properties turn the raw type and
 * videoType strings into enums. writeToParcel and the nested Creator must handle the ten fields in
 * the same order, with an int flag before each nullable ImageSize.
 */
package com.melvavel.lovevn.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ArticleItem(
    val type: String? = null,
    val text: String? = null,
    val imageCaption: String? = null,
    val imageSize: ImageSize? = null,
    val imageSrc: String? = null,
    val videoSrc: String? = null,
    val videoThumb: String? = null,
    val videoThumbSize: ImageSize? = null,
    val videoType: String? = null,
    val videoCaption: String? = null,
) : Parcelable {

    val itemType
        get(): ArticleItemType {
            // Only "i" and "v" are recognized here; null or any other value falls back to
            // Paragraph.
            return when (this.type) {
                "i" -> ArticleItemType.Image
                "v" -> ArticleItemType.Video
                else -> ArticleItemType.Paragraph
            }
        }

    val videoSrcType
        get(): ArticleItemVideoType {
            // Every videoType other than "mp4", null included, is treated as HLS.
            return when (this.videoType) {
                "mp4" -> ArticleItemVideoType.MP4
                else -> ArticleItemVideoType.HLS
            }
        }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(text)
        out.writeString(imageCaption)
        // A 0 marks null, while a 1 is followed by the size's own fields, so createFromParcel
        // knows whether to call ImageSize.CREATOR.
        if (imageSize == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            imageSize.writeToParcel(out, flags)
        }
        out.writeString(imageSrc)
        out.writeString(videoSrc)
        out.writeString(videoThumb)
        if (videoThumbSize == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            videoThumbSize.writeToParcel(out, flags)
        }
        out.writeString(videoType)
        out.writeString(videoCaption)
    }

    override fun describeContents(): Int {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArticleItem> = Creator()
    }

    class Creator : Parcelable.Creator<ArticleItem> {

        override fun createFromParcel(parcel: Parcel): ArticleItem {
            // The positional arguments mirror the order in writeToParcel exactly, so reordering
            // either side shifts every later field.
            return ArticleItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else ImageSize.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else ImageSize.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ArticleItem?> {
            return arrayOfNulls(size)
        }
    }
}
