/*
 * Attaches a listener that shows or hides the banner view, then starts a load.
 */
package app.core

import android.view.View
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView

/** Loads a MAX banner, shown once an ad is loaded and hidden when none is. */
object AppLovinBannerHelper {
    fun load(adView: MaxAdView) {
        // The listener is set before loadAd so the first result is caught; a later call replaces
        // any earlier listener.
        adView.setListener(object : MaxAdViewAdListener {
            override fun onAdLoaded(ad: MaxAd?) { adView.visibility = View.VISIBLE }
            // GONE rather than INVISIBLE gives the banner's space back to the layout when no ad
            // loads.
            override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) { adView.visibility = View.GONE }
            override fun onAdDisplayed(ad: MaxAd?) {}
            override fun onAdHidden(ad: MaxAd?) {}
            override fun onAdClicked(ad: MaxAd?) {}
            override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {}
            override fun onAdExpanded(ad: MaxAd?) {}
            override fun onAdCollapsed(ad: MaxAd?) {}
        })
        adView.loadAd()
    }
}
