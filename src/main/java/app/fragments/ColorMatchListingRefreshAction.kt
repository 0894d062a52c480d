/*
 * Unlike the other refresh actions, this one reads the binding's swipeRefreshLayout field instead
 * of refreshLayout.
 */
package app.fragments

import app.binding.FragmentMatchListingBinding
import app.config.applyAccentColor

object ColorMatchListingRefreshAction : (FragmentMatchListingBinding) -> Unit {
    override fun invoke(b: FragmentMatchListingBinding) {
        // Gives the match listing's swipe refresh the accent color.
        b.swipeRefreshLayout.applyAccentColor()
    }
}
