// Stand-in for Firebase Crashlytics (no crash-reporting service here): non-fatals and custom keys are kept in memory and logged.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {
    /** The non-fatal exceptions recorded so far, oldest first. */
    val recordedExceptions: MutableList<Throwable> = java.util.Collections.synchronizedList(ArrayList())
    val customKeys: MutableMap<String, Any> = java.util.concurrent.ConcurrentHashMap()

    fun recordException(throwable: Throwable) {
        recordedExceptions.add(throwable)
        Log.w("FirebaseCrashlytics", "non-fatal", throwable)
    }

    fun setCustomKey(key: String, value: String) {
        // Unlimited here, whereas the SDK caps key count and value length.
        customKeys[key] = value
    }

    fun setCustomKey(key: String, value: Int) {
        customKeys[key] = value
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
