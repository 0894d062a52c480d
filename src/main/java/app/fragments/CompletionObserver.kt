package app.fragments

import androidx.lifecycle.Observer
import app.config.ConsumableValue
import app.extensions.goBack

class CompletionObserver(private val fragment: BaseVmFragment) : Observer<Any?> {
    /**
     * Any non-null consumed value, Unit included, leaves the fragment's screen.
     */
    @Suppress("UNCHECKED_CAST") override fun onChanged(event: Any?) {
        (event as ConsumableValue<Unit>?)?.consume()?.let { goBack(fragment) }
    }
}
