/*
 * Two @JvmStatic setters that map nullable Boolean bindings onto view state.
 */
package app.bindingadapters

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** Loading flags and visibility set from a binding; a flag not yet loaded (null) counts as false. */
object VisibilityBindingAdapter {
    @JvmStatic
    fun setRefreshing(view: SwipeRefreshLayout, refreshing: Boolean?) {
        view.isRefreshing = refreshing == true
    }

    @JvmStatic
    fun setVisible(view: View, visible: Boolean?) {
        // GONE rather than INVISIBLE, so a hidden view gives up its layout space.
        view.visibility = if (visible == true) View.VISIBLE else View.GONE
    }
}
