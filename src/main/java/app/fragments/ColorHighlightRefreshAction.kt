/*
 * A stateless object implementing a function type, so it can be passed wherever a
 * SwipeRefreshListBinding block is expected.
 */
package app.fragments

import app.binding.SwipeRefreshListBinding
import app.config.applyAccentColor

/**
 * Applied from HighlightFragment.onViewCreated to color the highlight swipe refresh.
 */
object ColorHighlightRefreshAction : (SwipeRefreshListBinding) -> Unit {
    override fun invoke(b: SwipeRefreshListBinding) {
        b.refreshLayout.applyAccentColor()
    }
}
