// Stand-in for FirebaseUI Auth's FirebaseUiException: a sign-in failure with its ErrorCodes code.
package com.firebase.ui.auth

open class FirebaseUiException @JvmOverloads constructor(val errorCode: Int, message: String, cause: Throwable? = null) :
    Exception(message, cause)
