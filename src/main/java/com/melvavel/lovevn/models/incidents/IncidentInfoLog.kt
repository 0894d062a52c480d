/*
 * Holds a home name and an away name as non-null strings, compared by value.
 */
package com.melvavel.lovevn.models.incidents

data class IncidentInfoLog(
    val homeName: String,
    val awayName: String
)
