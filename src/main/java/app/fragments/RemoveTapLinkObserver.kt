package app.fragments

import android.view.View
import androidx.lifecycle.Observer
import app.config.ConsumableValue

class RemoveTapLinkObserver<T>(private val fragment: LiveListingFragment) : Observer<T> {
    override fun onChanged(t: T) {
        (t as ConsumableValue<Boolean>?)?.consume()?.let {
            // True shows the remove-tap link and false hides it; binding!! throws if the view is
            // gone.
            fragment.binding!!.tapLinkText.visibility = if (it) View.VISIBLE else View.GONE
        }
    }
}
