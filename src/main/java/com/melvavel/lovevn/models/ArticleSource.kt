/*
 * Pairs a label with a src string, for use with kotlinx.serialization or as a Parcelable. Both
 * values are written as nullable strings in the order label, then src.
 */
package com.melvavel.lovevn.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ArticleSource(
    val label: String? = null,
    val src: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(src)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArticleSource> = Creator()
    }

    class Creator : Parcelable.Creator<ArticleSource> {
        override fun createFromParcel(parcel: Parcel): ArticleSource {
            // Kotlin evaluates arguments left to right, so the first readString fills label and
            // the second fills src, matching the write order.
            return ArticleSource(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ArticleSource?> {
            return arrayOfNulls(size)
        }
    }
}
