/*
 * Fetches remote config only when REMOTE_CONFIG_STALE is set, passing the callback on; otherwise
 * the callback runs at once.
 */
package app.ads

import app.config.fetchRemoteConfig
import app.core.getRatingPreferences
import com.melvavel.lovevn.activities.HomeActivity

suspend fun HomeActivity.refreshRemoteConfig(callback: (() -> Unit)) {
    // A missing flag reads as false, so the fetch is skipped.
    if (getRatingPreferences().sharedPreferences.getBoolean("REMOTE_CONFIG_STALE", false)) {
        fetchRemoteConfig(getRatingPreferences(), 0L, RemoteConfigRefreshCallback(callback))
    } else {
        callback.invoke()
    }
}
