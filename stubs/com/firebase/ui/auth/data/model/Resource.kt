// Stand-in for FirebaseUI Auth's Resource: the outcome of a sign-in step, a value or a failure.
package com.firebase.ui.auth.data.model

/**
 * Unlike FirebaseUI, there is no forLoading.
 */
class Resource private constructor(@JvmField val value: Any?, @JvmField val exception: Exception?) {
    companion object {
        @JvmStatic fun forSuccess(value: Any?) = Resource(value, null)
        @JvmStatic fun forFailure(exception: Exception) = Resource(null, exception)
    }
}
