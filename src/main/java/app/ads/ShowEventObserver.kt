/*
 * Hides the loading indicator on the UI thread whenever a navigation event yields a non-null value
 * from consume().
 */
package app.ads

import androidx.lifecycle.Observer
import app.config.ConsumableValue
import app.core.ImageBindingAdapters

class ShowEventObserver(private val activity: BaseActivity) : Observer<ConsumableValue<Unit>> {
    override fun onChanged(event: ConsumableValue<Unit>) {
        event.consume()?.let { activity.runOnUiThread { ImageBindingAdapters.hideLoading(activity) } }
    }
}
