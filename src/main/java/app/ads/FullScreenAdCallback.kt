/*
 * Drives BaseActivity's AdMob interstitial lifecycle: when the ad is shown, the stored action
 * click counter is reset to 0; when it is dismissed, the used ad is dropped and any pending
 * callback runs.
 */
package app.ads

import androidx.core.content.edit
import app.core.getRatingPreferences
import com.google.android.gms.ads.FullScreenContentCallback

class FullScreenAdCallback(private val app: BaseActivity): FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        app.interstitialAdmob = null
        app.pendingAdCallback?.invoke()
        // Cleared after the call so the same callback can't run on a later dismissal.
        app.pendingAdCallback = null
        // Starts loading a replacement now that interstitialAdmob is null.
        app.loadInterstitialAd()
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        app.getRatingPreferences().sharedPreferences.edit { putInt("ACTION_CLICK_COUNT", 0) }
    }
}
