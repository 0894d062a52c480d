/*
 * Lists the in-app purchase options, each paired with the product id string that identifies it.
 */
package com.melvavel.lovevn.models

enum class IAPSub(val subId: String) {
    REMOVE_PLAYER_BANNER("remove_player_banner"),
    REMOVE_LINK_FULL_SCREEN_ADS("remove_link_full_screen_ad"),
    CAST_STREAM("enable_cast_live_stream"),
    NOT_FOUND("not_found")
}
