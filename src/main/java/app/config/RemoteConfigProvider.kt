/*
 * Exposes the remote config instance and a suspending fetch that turns the fetch-then-activate
 * task chain into one coroutine call.
 */
package app.config

import android.content.Context
import app.utils.CoroutineUtils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import androidx.core.content.edit

/** The app's remote config, registered in Koin as a single. */
class RemoteConfigProvider(val context: Context) {
    val remoteConfig: FirebaseRemoteConfig get() = CoroutineUtils.remoteConfig()
}

/** Fetches and activates the remote config (no more often than the interval), then clears the stale flag a push set. */
suspend fun fetchRemoteConfig(prefs: RatingPreferences, minFetchIntervalSec: Long, callback: (() -> Unit)?) {
    val config = CoroutineUtils.remoteConfig()
    // activate runs only after fetch completes, and the coroutine resumes with whether the whole
    // chain succeeded. A failed fetch or activate leaves the stale flag as it was.
    val fetched = suspendCoroutine { continuation ->
        config.fetch(minFetchIntervalSec).continueWithTask { config.activate() }
            .addOnCompleteListener { continuation.resume(it.isSuccessful) }
    }
    if (fetched) prefs.sharedPreferences.edit { putBoolean("REMOTE_CONFIG_STALE", false) }
    // The callback runs whether or not the fetch succeeded.
    callback?.invoke()
}
