// Stand-in for FirebaseUI's credential sign-in kickstarter under its R8 name.
package app.callbacks

import com.google.android.gms.auth.api.credentials.Credential

interface s_2 {
    fun g(credential: Credential?)
    fun d(resource: a0.d_2)
    fun i()
}
