/*
 * Launches the match group fetch again for MatchListViewModel on its IO dispatcher inside
 * viewModelScope, so it is cancelled when the ViewModel is cleared.
 */
package app.viewmodels

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class MatchListRetryAction(private val viewModel: MatchListViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch(viewModel.dispatcher.io()) {
            MatchGroupsFetchCoroutine(viewModel).fetch()
        }
    }
}
