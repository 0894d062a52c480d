package app.viewmodels

import app.extensions.sendEvent

/**
 * Each invocation sends one Unit event through the current lazyEvents value.
 */
class ClearLiveDataAction(private val viewModel: MatchHighlightViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.lazyEvents.value.sendEvent(Unit)
    }
}
