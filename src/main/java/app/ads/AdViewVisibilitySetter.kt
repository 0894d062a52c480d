/*
 * Toggles the wrapped AdView; hiding uses GONE, so the ad gives up its layout space.
 */
package app.ads

import android.view.View
import com.google.android.gms.ads.AdView

class AdViewVisibilitySetter(private val adView: AdView): (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        adView.visibility = if (show) View.VISIBLE else View.GONE
    }
}
