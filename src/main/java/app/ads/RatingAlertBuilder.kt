/*
 * Configures and shows a non-cancelable alert whose positive button passes the message to
 * ImageBindingAdapters.showMessage.
 */
package app.ads

import app.core.AlertBuilder

class RatingAlertBuilder(private val activity: BaseActivity, private val message: String) :
    (AlertBuilder) -> Unit {
    override fun invoke(alertBuilder: AlertBuilder) {
       alertBuilder.apply {
            positiveButton(ShowMessageAction(activity, message))
            cancelable = false
            show()
        }
    }
}
