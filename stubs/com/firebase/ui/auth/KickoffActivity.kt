// Stand-in for FirebaseUI Auth's sign-in screen: signs in anonymously when that provider is offered and returns an IdpResponse.
package com.firebase.ui.auth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth

class KickoffActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val providers = intent.getStringArrayListExtra(EXTRA_PROVIDERS).orEmpty()
        if (AuthUI.ANONYMOUS_PROVIDER !in providers) {
            finish(RESULT_CANCELED, IdpResponse(FirebaseUiException(ErrorCodes.DEVELOPER_ERROR, "No provider this sign-in can use")).toIntent())
            return
        }
        val app = FirebaseApp.getInstance(intent.getStringExtra(EXTRA_APP_NAME) ?: FirebaseApp.DEFAULT_APP_NAME)
        // Success returns a response with no user, unlike FirebaseUI, whose anonymous sign-in
        // result names the signed-in user.
        FirebaseAuth.getInstance(app).signInAnonymously()
            .addOnSuccessListener { finish(RESULT_OK, IdpResponse(null).toIntent()) }
            .addOnFailureListener { finish(RESULT_CANCELED, IdpResponse(FirebaseUiException(ErrorCodes.UNKNOWN_ERROR, it.message ?: "", it)).toIntent()) }
    }

    fun finish(resultCode: Int, intent: Intent?) {
        setResult(resultCode, intent)
        finish()
    }

    companion object {
        const val EXTRA_APP_NAME = "extra_app_name"
        const val EXTRA_PROVIDERS = "extra_providers"
        const val EXTRA_THEME = "extra_theme"
        const val EXTRA_LOGO = "extra_logo"
        const val EXTRA_ALWAYS_SHOW_METHODS = "extra_always_show_methods"
    }
}
