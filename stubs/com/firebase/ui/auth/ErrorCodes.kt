// Stand-in for FirebaseUI Auth's ErrorCodes.
package com.firebase.ui.auth

object ErrorCodes {
    const val UNKNOWN_ERROR = 0
    const val NO_NETWORK = 1
    const val DEVELOPER_ERROR = 3
}
