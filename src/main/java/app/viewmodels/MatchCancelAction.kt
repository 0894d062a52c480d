/*
 * Cancel handler for a match error alert that posts a consumable Unit to the view model's
 * lazyEvents.
 */
package app.viewmodels

import app.util.LiveDataExtensions

class MatchCancelAction(private val viewModel: LiveLinksViewModel) : () -> Unit {
    override fun invoke() {
        LiveDataExtensions.postConsumable(viewModel.lazyEvents, Unit)
    }
}
