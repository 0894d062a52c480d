// Stand-in for FirebaseUI Auth's ErrorCodes.
package com.firebase.ui.auth

/**
 * Only four codes; FirebaseUI defines further ones too.
 */
object ErrorCodes {
    const val UNKNOWN_ERROR = 0
    const val NO_NETWORK = 1
    const val PLAY_SERVICES_UPDATE_CANCELLED = 2
    const val DEVELOPER_ERROR = 3

    @JvmStatic
    fun toFriendlyMessage(code: Int): String = when (code) {
        NO_NETWORK -> "No internet connection"
        PLAY_SERVICES_UPDATE_CANCELLED -> "Play Services update cancelled"
        DEVELOPER_ERROR -> "Developer error"
        else -> "Unknown error"
    }
}
