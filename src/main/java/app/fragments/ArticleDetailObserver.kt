package app.fragments

import androidx.lifecycle.Observer
import app.config.ConsumableValue
import app.extensions.onView
import com.melvavel.lovevn.fragments.ArticleDetailFragment

/**
 * A custom Observer class that disables the SwipeRefresh layout in the
 * ArticleDetailFragment's UI when an event arrives that has not yet been consumed.
 *
 * @property fragment The ArticleDetailFragment instance associated with this Observer.
 */
class ArticleDetailObserver(private val fragment: ArticleDetailFragment) : Observer<ConsumableValue<Unit>?> {
    /**
     * Called when the wrapped LiveData is updated with a new value.
     *
     * @param value The new ConsumableValue, if any.
     */
    override fun onChanged(value: ConsumableValue<Unit>?) {
        // The refresh layout is disabled only when consume() returns a non-null value. A null
        // LiveData value, or a null from consume(), leaves it as it is.
        value?.consume()?.let {
            onView(fragment.binding) { refreshLayout.isEnabled = false }
        }
    }
}
