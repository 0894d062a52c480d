package app.fragments

import androidx.lifecycle.Observer

class CompletionObserver(private val fragment: BaseVmFragment) : Observer<Any> {
    /**
     * Any non-null consumed value, Unit included, dismisses the fragment.
     */
    @Suppress("UNCHECKED_CAST") override fun onChanged(event: Any?) {
        (event as ConsumableValue<Unit>?)?.consume()?.let { fragment.dismiss() }
    }
}
