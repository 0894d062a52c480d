/*
 * Shows or hides the live screen's player banner from a one-shot Boolean event.
 */
package app.fragments

import android.view.View
import androidx.lifecycle.Observer
import app.config.ConsumableValue

class PlayerBannerObserver(private val fragment: LiveListingFragment) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST") override fun onChanged(it: Any?) {
        (it as ConsumableValue<Boolean>?)?.consume()?.let {
            // true shows the banner, and false uses GONE so it takes no layout space.
            fragment.binding!!.playerBannerText
                    .visibility = if (it) View.VISIBLE else View.GONE
        }
    }
}
