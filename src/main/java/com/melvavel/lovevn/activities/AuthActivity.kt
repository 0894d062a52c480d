package com.melvavel.lovevn.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.core.fillIntentArguments
import app.core.logScreen
import app.core.showToast
import com.firebase.ui.auth.AuthUI
import com.firebase.ui.auth.ErrorCodes
import com.firebase.ui.auth.IdpResponse
import com.melvavel.lovevn.R

class AuthActivity : AppCompatActivity() {
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1 matches the request code passed to startActivityForResult in onResume.
        if (requestCode == 1) {
            val response = IdpResponse.fromResultIntent(data)
            if (resultCode == Activity.RESULT_OK) {
                // Successfully signed in
                val intent = Intent(this, HomeActivity::class.java)
                fillIntentArguments(intent, arrayOf())
                // Clears this task's activities before opening home, so pressing back does not
                // return to sign-in.
                finishAffinity()
                startActivity(intent)
            } else {
                // Sign in failed. If response is null the user canceled the
                // sign-in flow using the back button, and leaves. Otherwise check
                // response.getError().getErrorCode() and handle the error.
                if (response == null) finish()
                when (response?.error?.errorCode) {
                    // Unknown error
                    ErrorCodes.UNKNOWN_ERROR -> {
                        showToast("Đã có lỗi xảy ra. Bạn vui lòng thử lại!")
                    }
                    // No network
                    ErrorCodes.NO_NETWORK -> {
                        showToast("Không thể kết nối Internet")
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_launch)
        logScreen("auth_screen")
    }

    /**
     * Started in onResume, so the sign-in screen opens again each time this activity resumes,
     * including after a failed sign-in, but not once the user backed out of it. Anonymous sign-in
     * is the only provider offered.
     */
    override fun onResume() {
        super.onResume()
        if (isFinishing) return

        // Choose authentication providers
        val providers = arrayListOf(
            AuthUI.IdpConfig.AnonymousBuilder().build()
        )
        startActivityForResult(
            AuthUI.getInstance()
                .createSignInIntentBuilder()
                .setAvailableProviders(providers)
                .setTheme(R.style.AppThemeFirebaseAuth)
                .setLogo(R.mipmap.ic_launcher)
                .setAlwaysShowSignInMethodScreen(true)
                .build(), 1
        )
    }

    companion object
}
