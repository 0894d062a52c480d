/*
 * Holds a category's id and name, and the null defaults give Firestore the no-argument constructor
 * it needs.
 */
package com.melvavel.lovevn.models

import android.os.Parcelable
import com.google.firebase.firestore.IgnoreExtraProperties
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@IgnoreExtraProperties
@Parcelize
@Serializable
data class Category(val id: Int? = null, val name: String? = null) : Parcelable
