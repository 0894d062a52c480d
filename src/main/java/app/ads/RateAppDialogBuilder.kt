/*
 * Finishes and shows the rating alert: confirming disables future prompts and opens the store.
 */
package app.ads

import app.core.AlertBuilder
import app.core.AlertButtonListener

class RateAppDialogBuilder(private val app: BaseActivity, private val callback: (() -> Unit)?): (AlertBuilder) -> Unit {
    override fun invoke(builder: AlertBuilder) {
        builder.positiveButton(RateAppConfirmAction(app))
        // Cancel calls recordClick(true) and then the optional callback.
        builder.dialogBuilder.setNegativeButton("Cancel", AlertButtonListener(builder, RemindLaterAction(app, callback)))
        builder.show()
    }
}
