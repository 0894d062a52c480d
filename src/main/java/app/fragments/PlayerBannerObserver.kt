package app.fragments

import android.view.View
import androidx.lifecycle.Observer

class PlayerBannerObserver(private val fragment: LiveListingFragment) : Observer<Any> {
    @Suppress("UNCHECKED_CAST") override fun onChanged(it: Any?) {
        (it as ConsumableValue<Boolean>?)?.consume()?.let {
            // Observed only while the view exists, so binding is non-null here. GONE frees the
            // banner's layout space.
            fragment.binding!!.llRemovePlayerBanner
                    .visibility = if (it) View.VISIBLE else View.GONE
        }
    }
}
