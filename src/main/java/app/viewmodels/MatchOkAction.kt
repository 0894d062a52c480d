/*
 * OK handler for a live-links error alert that launches LiveLinksFetchCoroutine again on the view
 * model's IO dispatcher in viewModelScope.
 */
package app.viewmodels

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class MatchOkAction(private val viewModel: LiveLinksViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch(viewModel.dispatcher.io()) {
            LiveLinksFetchCoroutine(viewModel).fetch()
        }
    }
}
