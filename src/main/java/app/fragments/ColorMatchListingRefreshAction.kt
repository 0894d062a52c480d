package app.fragments

import app.binding.SwipeRecyclerBinding
import app.config.applyAccentColor

object ColorMatchListingRefreshAction : (SwipeRecyclerBinding) -> Unit {
    override fun invoke(b: SwipeRecyclerBinding) {
        // Gives the match listing's swipe refresh the accent color.
        b.swipeRefreshLayout.applyAccentColor()
    }
}
