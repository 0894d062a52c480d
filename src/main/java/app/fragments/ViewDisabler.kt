package app.fragments

import app.binding.VideoListBinding

/** Disables refresh layout action on live screen */
object ViewDisabler : Function1<VideoListBinding, Unit> {
    /**
     * A stateless object, so one instance serves every binding.
     */
    override fun invoke(it: VideoListBinding) { it.refreshLayout.isEnabled = false }
}
