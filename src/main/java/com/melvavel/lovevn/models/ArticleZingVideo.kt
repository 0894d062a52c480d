/*
 * Holds a video's stream addresses: one HLS address, one origin address and one address per
 * resolution.
 */
package com.melvavel.lovevn.models

import android.os.Parcelable
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Only the setters carry PropertyName, so Firestore reads fields 360 to 1080 into p360 to p1080,
 * and extra fields are ignored.
 */
@IgnoreExtraProperties
@Parcelize
@Serializable
data class ArticleZingVideo(
    var hls: String? = null,
    val origin: String? = null,
    @set:PropertyName("360") var p360: String? = null,
    @set:PropertyName("480") var p480: String? = null,
    @set:PropertyName("720") var p720: String? = null,
    @set:PropertyName("1080") var p1080: String? = null
) : Parcelable
