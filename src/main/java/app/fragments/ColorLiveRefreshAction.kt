/*
 * A stateless function object, so the same single instance is reused for every binding it is
 * applied to.
 */
package app.fragments

import app.binding.FragmentLiveListingBinding
import app.config.applyAccentColor

/**
 * Gives the live list's swipe-refresh widget the accent color.
 */
object ColorLiveRefreshAction : (FragmentLiveListingBinding) -> Unit {
    override fun invoke(b: FragmentLiveListingBinding) {
        b.refreshLayout.applyAccentColor()
    }
}
