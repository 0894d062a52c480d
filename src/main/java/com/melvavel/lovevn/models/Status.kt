/*
 * Holds an optional code and type, null by default, for serialization and parceling.
 */
package com.melvavel.lovevn.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Status(
    val code: Int? = null,
    val type: String? = null
) : Parcelable
