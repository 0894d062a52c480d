// Stand-in for FirebaseUI Auth's SignInKickstarter: the steps its saved-credential request leads to.
package com.firebase.ui.auth.data.remote

import com.firebase.ui.auth.data.model.Resource
import com.google.android.gms.auth.api.credentials.Credential

interface SignInKickstarter {
    fun handleCredential(credential: Credential?)
    fun setResult(resource: Resource)
    fun startAuthMethodChoice()
}
