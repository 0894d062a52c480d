package com.melvavel.lovevn.models

import android.os.Parcelable
import k6.n_2
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@n_2
@Parcelize
@Serializable
data class Category(val id: Int? = null, val name: String? = null) : Parcelable
