// Stand-in for Firebase Performance's RemoteConfigManager fetch callbacks (firebase-perf is not served).
package com.google.firebase.perf.config

open class RemoteConfigManager {
    var activated: Boolean? = null
    var fetchFailure: Exception? = null

    companion object {
        @JvmStatic fun a(manager: RemoteConfigManager, activated: Boolean?) {
            manager.activated = activated
        }

        @JvmStatic fun b(manager: RemoteConfigManager, exception: Exception) {
            manager.fetchFailure = exception
        }
    }
}
