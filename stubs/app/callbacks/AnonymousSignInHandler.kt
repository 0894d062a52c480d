// Stand-in for FirebaseUI's AnonymousSignInHandler: keeps the last sign-in outcome.
package app.callbacks

import authstate.AuthOutcome

open class AnonymousSignInHandler {
    var result: AuthOutcome? = null
        private set

    fun setResult(outcome: AuthOutcome) {
        result = outcome
    }
}
