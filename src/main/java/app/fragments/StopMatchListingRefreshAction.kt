package app.fragments

import app.binding.SwipeRecyclerBinding
import app.config.applyAccentColor

object StopMatchListingRefreshAction : (SwipeRecyclerBinding) -> Unit {
    override fun invoke(b: SwipeRecyclerBinding) {
        // Gives the match listing's swipe refresh the accent color.
        b.swipeRefreshLayout.applyAccentColor()
    }
}
