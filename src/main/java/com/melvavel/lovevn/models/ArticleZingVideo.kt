package com.melvavel.lovevn.models

import android.os.Parcelable
import k6.n_2
import k6.p_2
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@n_2
@Parcelize
@Serializable
data class ArticleZingVideo(
    var hls: String? = null,
    val origin: String? = null,
    @set:p_2("360") var p360: String? = null,
    @set:p_2("480") var p480: String? = null,
    @set:p_2("720") var p720: String? = null,
    @set:p_2("1080") var p1080: String? = null
) : Parcelable
