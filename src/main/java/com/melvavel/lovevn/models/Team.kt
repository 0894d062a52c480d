/*
 * Describes a team that can be sent between Android components as a Parcelable or converted with
 * kotlinx.serialization.
 */
package com.melvavel.lovevn.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so decoding accepts input that lacks any of these keys.
 */
@Parcelize
@Serializable
data class Team(
    val id: Int? = null,
    val name: String? = null,
    val shortName: String? = null,
    val img: String? = null
): Parcelable
