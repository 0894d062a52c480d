/*
 * One @JvmStatic setter that passes the bound string straight into the TextView.
 */
package app.bindingadapters

import android.widget.TextView

/** Text set from a binding; a null text empties the view. */
object TextBindingAdapters {
    @JvmStatic
    fun setText(view: TextView, text: String?) {
        view.text = text
    }
}
