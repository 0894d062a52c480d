// Stand-in for FirebaseUI Auth's IdpResponse: the outcome of the sign-in screen, carried in its result intent.
package com.firebase.ui.auth

import android.content.Intent
import com.firebase.ui.auth.data.model.User

class IdpResponse internal constructor(
    val error: FirebaseUiException?,
    @JvmField val user: User? = null,
    @JvmField val newUser: Boolean = false,
) {
    class Builder(private val user: User) {
        var newUser = false

        fun build() = IdpResponse(null, user, newUser)
    }

    /**
     * Only the error goes into the intent, so fromResultIntent returns no user, unlike FirebaseUI,
     * whose IdpResponse carries its user in the intent.
     */
    fun toIntent(): Intent = Intent().putExtra(EXTRA_RESPONSE, true).apply {
        error?.let { putExtra(EXTRA_ERROR_CODE, it.errorCode).putExtra(EXTRA_ERROR_MESSAGE, it.message) }
    }

    companion object {
        private const val EXTRA_RESPONSE = "extra_idp_response"
        private const val EXTRA_ERROR_CODE = "extra_idp_error_code"
        private const val EXTRA_ERROR_MESSAGE = "extra_idp_error_message"

        @JvmStatic fun from(error: FirebaseUiException) = IdpResponse(error)

        /** Null when there is no response, as when the user backed out of sign-in. */
        @JvmStatic
        fun fromResultIntent(resultIntent: Intent?): IdpResponse? {
            if (resultIntent?.getBooleanExtra(EXTRA_RESPONSE, false) != true) return null
            val error = if (resultIntent.hasExtra(EXTRA_ERROR_CODE)) FirebaseUiException(
                resultIntent.getIntExtra(EXTRA_ERROR_CODE, ErrorCodes.UNKNOWN_ERROR),
                resultIntent.getStringExtra(EXTRA_ERROR_MESSAGE) ?: ""
            ) else null
            return IdpResponse(error)
        }
    }
}
