/*
 * Nullable, mutable current score that is both serializable and Parcelable.
 */
package com.melvavel.lovevn.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Score(
    var current:Int?=null
):Parcelable
