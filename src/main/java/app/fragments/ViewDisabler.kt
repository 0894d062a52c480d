package app.fragments

import app.binding.FragmentLiveListingBinding

/** Disables refresh layout action on live screen */
object ViewDisabler : Function1<FragmentLiveListingBinding, Unit> {
    /**
     * A stateless object, so one instance serves every binding.
     */
    override fun invoke(it: FragmentLiveListingBinding) { it.refreshLayout.isEnabled = false }
}
