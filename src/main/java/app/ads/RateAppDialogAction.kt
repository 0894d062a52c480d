/*
 * Gives an alert a store-opening positive button, makes it dismissible, then shows it.
 */
package app.ads

import app.core.AlertBuilder

class RateAppDialogAction(private val app: BaseActivity): (AlertBuilder) -> Unit {
    override fun invoke(builder: AlertBuilder) {
        builder.positiveButton(OpenAppStoreAction(app))
        builder.cancelable = true
        builder.show()
    }
}
