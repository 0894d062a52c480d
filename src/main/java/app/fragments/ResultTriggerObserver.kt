/*
 * Observer for a listing fragment: when the consumable event yields a value, ViewDisabler is
 * applied to its binding.
 */
package app.fragments

import androidx.lifecycle.Observer
import app.config.ConsumableValue
import app.extensions.onView

class ResultTriggerObserver<T>(private val fragment: LiveListingFragment) : Observer<T> {
    override fun onChanged(t: T) {
        (t as ConsumableValue<*>?)?.consume()?.let {
            fragment.binding.onView(ViewDisabler)
        }
    }
}
