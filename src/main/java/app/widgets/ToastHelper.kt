/*
 * Builds custom toasts: set the message, colour and duration, then call show, which wraps the text
 * in a padded TextView.
 */
package app.widgets

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import android.widget.Toast

object ToastHelper {
    /** A toast showing message in white on bgColor. */
    class ToastBuilder(private val context: Context) {
        var message: String? = null
        var bgColor: Int = Color.DKGRAY
        var duration: Int = Toast.LENGTH_SHORT

        fun show() {
            val text = TextView(context).apply {
                text = message
                setTextColor(Color.WHITE)
                setBackgroundColor(bgColor)
                // Padding is in pixels, not dp.
                setPadding(32, 16, 32, 16)
            }
            Toast(context).apply {
                view = text
                // The qualified this picks the builder's duration over the Toast's own duration
                // property.
                duration = this@ToastBuilder.duration
            }.show()
        }
    }
}
