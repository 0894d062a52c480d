/*
 * Serializable player details for lineup entries; only id is required when decoding.
 */
package com.melvavel.lovevn.models

import kotlinx.serialization.Serializable

@Serializable
data class PlayerLineUpDetail(
    val id:Int,
    val hasImage:Boolean=false,
    val name: String?=null
)
