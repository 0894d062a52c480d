package app.fragments

import app.binding.VideoListBinding
import app.config.applyAccentColor

/**
 * Gives the live list's swipe-refresh widget the accent color.
 */
object ColorLiveRefreshAction : (VideoListBinding) -> Unit {
    override fun invoke(b: VideoListBinding) {
        b.refreshLayout.applyAccentColor()
    }
}
