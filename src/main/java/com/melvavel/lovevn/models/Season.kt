/*
 * Season record with nullable id and name, both defaulting to null, usable with kotlinx
 * serialization and Android Parcel.
 */
package com.melvavel.lovevn.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Keep
@Serializable
@Parcelize
data class Season(
    val id: Int? = null,
    val name: String? = null
) : Parcelable
