/*
 * A button action that shows the stored message in this activity through
 * ImageBindingAdapters.showMessage.
 */
package app.ads

import app.core.ImageBindingAdapters

class ShowMessageAction(private val activity: BaseActivity, private val message: String) : () -> Unit {
    override fun invoke() {
        ImageBindingAdapters.showMessage(activity, message)
    }
}
