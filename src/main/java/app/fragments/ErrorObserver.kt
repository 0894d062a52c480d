/*
 * Turns a one-shot error event into an alert on the fragment, picking a fixed message by error
 * kind.
 */
package app.fragments

import androidx.lifecycle.Observer
import app.config.ConsumableValue
import com.melvavel.lovevn.models.ErrorHandle
import com.melvavel.lovevn.models.Error

class ErrorObserver(private val fragment: BaseVmFragment) : Observer<Any?> {
    override fun onChanged(@Suppress("UNCHECKED_CAST") errorEvents: Any?) {
        (errorEvents as ConsumableValue<ErrorHandle>?)?.consume()?.run {
            // Only UNKNOWN and NO_INTERNET_CONNECTION show an alert; any other error is consumed
            // silently. The alert's buttons come from the event's alertHandle.
            when(error) {
                Error.UNKNOWN ->
                    fragment.showAlert(
                            "\u0110\u00e3 c\u00f3 l\u1ed7i x\u1ea3y ra.\nB\u1ea1n vui l\u00f2ng th\u1eed l\u1ea1i!",
                            alertHandle)
                Error.NO_INTERNET_CONNECTION ->
                    fragment.showAlert("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i internet", alertHandle)
                else -> {}
            }
        }
    }
}
