// Stand-ins for FirebaseUI's IdpResponse and ErrorCodes messages under the readable names the merged callback class uses.
package authui

import android.content.Intent
import authstate.AuthUser
import com.firebase.ui.auth.FirebaseUiException

class AuthResponse private constructor(
    @JvmField val user: AuthUser?,
    @JvmField val newUser: Boolean,
    @JvmField val error: FirebaseUiException?,
) {
    class Builder(private val user: AuthUser) {
        var newUser = false

        fun build() = AuthResponse(user, newUser, null)
    }

    fun toIntent(): Intent = Intent().putExtra("extra_idp_response", true).apply {
        error?.let { putExtra("extra_idp_error_code", it.errorCode) }
    }

    companion object {
        @JvmStatic fun fromError(error: FirebaseUiException) = AuthResponse(null, false, error)
    }
}

object ErrorMessages {
    @JvmStatic
    fun messageFor(code: Int): String = when (code) {
        1 -> "No internet connection"
        2 -> "Play Services update cancelled"
        3 -> "Developer error"
        else -> "Unknown error"
    }
}
