/*
 * Gathers a message and buttons on one AlertDialog.Builder. Each button wraps its lambda in
 * AlertButtonListener, and show applies the cancelable flag before displaying the dialog.
 */
package app.core

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * An alert with a message, an OK action and an optional negative button, configured by the
 * screens' `(AlertBuilder) -> Unit` actions and then shown.
 */
class AlertBuilder(val context: Context, message: String? = null) {
    val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(context).setMessage(message)
    /**
     * It is read only in show, so it must be set before show is called to have any effect.
     */
    var cancelable = true

    fun positiveButton(action: () -> Unit) {
        dialogBuilder.setPositiveButton(android.R.string.ok, AlertButtonListener(this, action))
    }

    fun negativeButton(text: String, action: () -> Unit) {
        dialogBuilder.setNegativeButton(text, AlertButtonListener(this, action))
    }

    /**
     * Each call builds and shows a new dialog from the same builder.
     */
    fun show(): AlertDialog = dialogBuilder.setCancelable(cancelable).show()
}

/** Runs the action of an alert button. */
class AlertButtonListener(private val builder: AlertBuilder, private val action: () -> Unit) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The platform dismisses the dialog after the click; the action runs without using the
        // dialog or the builder.
        action()
    }
}
