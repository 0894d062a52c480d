/*
 * Carries a server value and renders itself as a JSON object through Gson.
 */
package com.melvavel.lovevn.models

import com.google.gson.Gson

data class ChromeCastInfo(
    val server: String
) {
    fun toJson(): String {
        val gson = Gson()
        return gson.toJson(this, ChromeCastInfo::class.java)
    }
}
