/*
 * Turns the ad SDK's two load callbacks into one Boolean lambda.
 */
package app.core

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/** Tells the listener whether the banner loaded (true) or failed (false). */
class AdListenerImpl(private val listener: (Boolean) -> Unit) : AdListener() {
    override fun onAdLoaded() = listener(true)

    /**
     * Only the failure is passed on; the error details go no further.
     */
    override fun onAdFailedToLoad(error: LoadAdError) = listener(false)
}
