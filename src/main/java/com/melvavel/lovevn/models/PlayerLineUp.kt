/*
 * Serializable lineup entry pairing an optional shirt number and substitute flag with player
 * details for display.
 */
package com.melvavel.lovevn.models

import kotlinx.serialization.Serializable

@Serializable
data class PlayerLineUp(
    val shirtNumber:Int?=null,
    val substitute:Boolean=false,
    val player: PlayerLineUpDetail?=null
){
    /**
     * Prefixes the shirt number when present, so shirtNumber 7 with name An gives "7 An".
     */
    fun getName()=if (shirtNumber==null) "${player?.name}" else "$shirtNumber ${player?.name}"
    fun isSubstituteStr()=if (substitute) "Dự bị" else ""
}
