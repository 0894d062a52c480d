// Stand-in for FirebaseUI Auth's AnonymousSignInHandler: keeps the last sign-in outcome.
package com.firebase.ui.auth.data.remote

import com.firebase.ui.auth.data.model.Resource

open class AnonymousSignInHandler {
    var result: Resource? = null
        private set

    fun setResult(outcome: Resource) {
        result = outcome
    }
}
