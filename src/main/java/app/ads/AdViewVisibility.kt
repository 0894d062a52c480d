/*
 * Shows the ad view when given true and removes it from layout (GONE) when given false.
 */
package app.ads

import android.view.View
import com.google.android.gms.ads.AdView

class AdViewVisibility(private val adView: AdView) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        adView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
