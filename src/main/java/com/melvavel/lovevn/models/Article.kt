/*
 * Holds one news item as a serializable, parcelable value with derived display fields. Raw fields
 * arrive through kotlinx serialization or the Parcel CREATOR. Computed getters turn articleType
 * into an ArticleType and turn published epoch seconds into display strings. writeToParcel and
 * createFromParcel must use the same field order, with an int flag before each nullable ImageSize
 * and before the published Long.
 */
package com.melvavel.lovevn.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import utils.TimeAgoFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Serializable
data class Article (
    val articleId: String? = null,
    val img: String? = null,
    val imgSize: ImageSize? = null,
    val thumb: String? = null,
    val thumbSize: ImageSize? = null,
    val summary: String? = null,
    val title: String? = null,
    val articleType: String? = null,
    val published: Long? = null,
    val source: String? = null,
    val url: String? = null
): Parcelable {
    val articleTypeEnum: ArticleType get() {
        // Only the exact codes "afv" and "w" map to VIDEO and WEB; null or any other code falls
        // back to ARTICLE.
        return if (articleType == "afv") ArticleType.VIDEO else if (articleType == "w") ArticleType.WEB else ArticleType.ARTICLE
    }

    val date: String get() {
        val dateFormat = SimpleDateFormat("HH:mm dd/MM/yyyy", Locale.US)
        // published holds seconds, so it is multiplied by 1000 for Date: 1700000000 becomes
        // 1700000000000 ms. This throws if published is null, and the text uses the device's
        // default time zone.
        return dateFormat.format(Date(published!! * 1000))
    }

    val docId: String get() {
        // A null source or articleId shows up as the text "null", so source "x" with no id gives
        // "x-null".
        return "$source-$articleId"
    }

    val timeAgo: String get() {
        return TimeAgoFormatter.format(published!! * 1000)
    }

    val isVideo: Boolean get() {
        return articleTypeEnum === ArticleType.VIDEO
    }

    val isWeb: Boolean get() {
        return articleTypeEnum === ArticleType.WEB
    }

    companion object CREATOR : Parcelable.Creator<Article> {
        override fun createFromParcel(parcel: Parcel): Article {
            // Arguments are read in the same order writeToParcel wrote them; a 0 flag means the
            // following ImageSize or Long was never written, so it becomes null.
            return Article(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ImageSize.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ImageSize.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<Article?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(articleId)
        out.writeString(img)
        // A 1 or 0 flag goes first so createFromParcel knows whether an ImageSize follows.
        imgSize.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
        out.writeString(thumb)
        thumbSize.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
        out.writeString(summary)
        out.writeString(title)
        out.writeString(articleType)
        // Same flag scheme for published, which keeps a null timestamp distinct from 0.
        published.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeLong(it)
            }
        }
        out.writeString(source)
        out.writeString(url)
    }
}
