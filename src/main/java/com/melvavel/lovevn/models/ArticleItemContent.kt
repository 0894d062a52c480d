/*
 * Holds one piece of article content and can be sent both through kotlinx.serialization and as an
 * Android Parcelable. writeToParcel writes the fields in a fixed order, and Creator reads them
 * back in that same order, so the two must change together. Each nullable field that is not a
 * String gets a 0 or 1 marker before its value.
 */
package com.melvavel.lovevn.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ArticleItemContent(
    val id: Int? = null,
    val caption: String? = null,
    val img: String? = null,
    val imgSize: ImageSize? = null,
    val poster: String? = null,
    val sources: List<ArticleSource>? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 marker alone stands for null, and a 1 marker is followed by the value; Creator
        // checks this marker before it reads anything further.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(caption)
        dest.writeString(img)
        if (imgSize == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            imgSize.writeToParcel(dest, flags)
        }
        dest.writeString(poster)
        if (sources == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count comes before the elements so the reader knows how many to read: two
            // sources are written as 1, 2, then each source's label and src.
            dest.writeInt(sources.size)
            for (source in sources) {
                source.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArticleItemContent> = Creator()
    }

    class Creator : Parcelable.Creator<ArticleItemContent> {
        override fun createFromParcel(parcel: Parcel): ArticleItemContent {
            // The marker read runs first; only a nonzero marker leads to the second readInt that
            // supplies the id.
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val caption = parcel.readString()
            val img = parcel.readString()
            val imgSize = if (parcel.readInt() == 0) null else ImageSize.CREATOR.createFromParcel(parcel)
            val poster = parcel.readString()
            val sources = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<ArticleSource>(size).apply {
                    repeat(size) { add(ArticleSource.CREATOR.createFromParcel(parcel)) }
                }
            }
            return ArticleItemContent(id, caption, img, imgSize, poster, sources)
        }

        override fun newArray(size: Int): Array<ArticleItemContent?> {
            return arrayOfNulls(size)
        }
    }
}
