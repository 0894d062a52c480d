// Stand-in for FirebaseUI Auth's AuthUI: builds the sign-in intent for KickoffActivity (anonymous sign-in only).
package com.firebase.ui.auth

import android.content.Context
import android.content.Intent
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth

class AuthUI private constructor(private val app: FirebaseApp) {

    class IdpConfig private constructor(val providerId: String) {
        class AnonymousBuilder {
            fun build() = IdpConfig(ANONYMOUS_PROVIDER)
        }
    }

    inner class SignInIntentBuilder {
        private var providers: List<IdpConfig> = emptyList()
        private var theme = 0
        private var logo = 0
        private var alwaysShowSignInMethodScreen = false

        fun setAvailableProviders(idpConfigs: List<IdpConfig>) = apply { providers = idpConfigs }
        fun setTheme(theme: Int) = apply { this.theme = theme }
        fun setLogo(logo: Int) = apply { this.logo = logo }
        fun setAlwaysShowSignInMethodScreen(alwaysShow: Boolean) = apply { alwaysShowSignInMethodScreen = alwaysShow }

        /**
         * Theme, logo and the always-show flag go into the intent, but KickoffActivity here reads
         * only the app name and providers, unlike FirebaseUI, whose sign-in screen uses them.
         */
        fun build(): Intent = Intent(app.applicationContext, KickoffActivity::class.java)
            .putExtra(KickoffActivity.EXTRA_APP_NAME, app.name)
            .putStringArrayListExtra(KickoffActivity.EXTRA_PROVIDERS, ArrayList(providers.map { it.providerId }))
            .putExtra(KickoffActivity.EXTRA_THEME, theme)
            .putExtra(KickoffActivity.EXTRA_LOGO, logo)
            .putExtra(KickoffActivity.EXTRA_ALWAYS_SHOW_METHODS, alwaysShowSignInMethodScreen)
    }

    fun createSignInIntentBuilder() = SignInIntentBuilder()

    /** The app's FirebaseAuth, which sign-out ends with. */
    val auth: FirebaseAuth get() = FirebaseAuth.getInstance(app)

    /** Signs out of the identity providers: anonymous sign-in has none, so it completes at once. */
    fun signOutIdps(context: Context): Task<Void> = Tasks.forResult(null)

    companion object {
        const val ANONYMOUS_PROVIDER = "anonymous"
        private val instances = HashMap<String, AuthUI>()

        @JvmStatic
        fun getInstance(): AuthUI = getInstance(FirebaseApp.getInstance())

        @JvmStatic
        @Synchronized
        fun getInstance(app: FirebaseApp): AuthUI = instances.getOrPut(app.name) { AuthUI(app) }
    }
}
