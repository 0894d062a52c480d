/*
 * Shows a short toast whose text comes from a one-shot string resource id.
 */
package app.fragments

import android.widget.Toast
import androidx.lifecycle.Observer
import app.config.ConsumableValue

class ToastObserver(private val fragment: BaseVmFragment) : Observer<Any?> {
    override fun onChanged(@Suppress("UNCHECKED_CAST") handle: Any?) {
        (handle as ConsumableValue<Int?>?)?.consume()?.let {
            // The id is resolved before posting. runOnUiThread runs the block at once when already
            // on the main thread.
            fragment.getString(it).also { text ->
                fragment.requireActivity().runOnUiThread {
                    Toast.makeText(fragment.requireContext(), text, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
