/*
 * Sets up a vertical DividerItemDecoration with an optional custom drawable.
 */
package app.config

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration

/** A line between the rows of a vertical list: the given drawable, or the theme's divider. */
class DividerDecoration(context: Context, @DrawableRes drawable: Int?) : DividerItemDecoration(context, VERTICAL) {
    init {
        // A null resource id, or one that resolves to no drawable, leaves the default divider in
        // place.
        drawable?.let { ContextCompat.getDrawable(context, it)?.let(::setDrawable) }
    }
}
