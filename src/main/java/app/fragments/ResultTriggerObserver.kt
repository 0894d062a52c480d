package app.fragments

import androidx.lifecycle.Observer
import app.config.ConsumableValue
import app.views.onView

class ResultTriggerObserver<T>(private val fragment: LiveListingFragment) : Observer<T> {
    override fun onChanged(t: T?) {
        (t as ConsumableValue<*>?)?.consume()?.let {
            // Any consumed value, whatever its type, disables the views through ViewDisabler.
            fragment._binding.onView(ViewDisabler)
        }
    }
}
