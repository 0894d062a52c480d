package app.ads

import app.config.RatingPreferences
import app.config.fetchRemoteConfig
import com.melvavel.lovevn.activities.LaunchActivity
import org.koin.android.ext.android.get

suspend fun LaunchActivity.initAppTask() {
    val preferences = get<RatingPreferences>()
    // No callback is passed, so routeToNextScreen runs once this call returns.
    fetchRemoteConfig(preferences, 3600L, null)
    routeToNextScreen()
}
