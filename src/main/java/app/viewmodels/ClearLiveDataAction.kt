package app.viewmodels

import app.util.LiveDataExtensions

/**
 * Each invocation sends one Unit event through lazyEvents.
 */
class ClearLiveDataAction(private val viewModel: MatchHighlightsViewModel) : () -> Unit {
    override fun invoke() {
        LiveDataExtensions.postConsumable(viewModel.lazyEvents, Unit)
    }
}
