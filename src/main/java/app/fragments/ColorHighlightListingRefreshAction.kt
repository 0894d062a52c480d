/*
 * Because it implements a function type, it can be passed directly as the block of
 * onView(binding).
 */
package app.fragments

import app.binding.ListRefreshBinding
import app.config.applyAccentColor

object ColorHighlightListingRefreshAction : (ListRefreshBinding) -> Unit {
    override fun invoke(b: ListRefreshBinding) {
        // Gives the highlight listing's swipe refresh the accent color.
        b.refreshLayout.applyAccentColor()
    }
}
