/*
 * Handles AppLovin MAX interstitial events for BaseActivity. When the ad is hidden, the activity's
 * pending callback runs and another ad is requested. On a load or display failure, the error
 * details are first written to Crashlytics as custom keys by LoadFailedReport or
 * DisplayFailedReport, and then a FailLoadAdException is recorded. Loaded, displayed and clicked
 * events are ignored.
 */
package app.ads

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.melvavel.lovevn.models.exceptions.FailLoadAdException

class InterstitialAdListener(private val app: BaseActivity): MaxAdListener {
    override fun onAdLoaded(ad: MaxAd?) {
        //No-op
    }

    override fun onAdDisplayed(ad: MaxAd?) {
        //No-op
    }

    override fun onAdClicked(ad: MaxAd?) {
        //No-op
    }

    override fun onAdHidden(ad: MaxAd?) {
        app.pendingAdCallback?.invoke()
        app.interstitialMax?.loadAd()
    }

    override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
        // A null error means nothing is reported.
        error?.let {
            LoadFailedReport(error).invoke(FirebaseCrashlytics.getInstance())
            val exception = FailLoadAdException()
            exception.printStackTrace()
            // Recorded after the keys are set, so this non-fatal report carries them.
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }

    override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
        error?.let {
            DisplayFailedReport(error).invoke(FirebaseCrashlytics.getInstance())
            val exception = FailLoadAdException()
            exception.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }

}
