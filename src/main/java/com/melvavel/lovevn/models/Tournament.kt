/*
 * Tournament value that is both JSON-serializable and Android-parcelable, with all fields
 * nullable.
 */
package com.melvavel.lovevn.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Parcelize generates the Parcelable code from the constructor properties.
 */
@Parcelize
@Serializable
data class Tournament(
    val id: Int? = null,
    val name: String? = null,
    val uniqueId: Int? = null
): Parcelable
