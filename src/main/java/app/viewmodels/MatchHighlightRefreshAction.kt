/*
 * Each call launches a new MatchHighlightLoader run in viewModelScope on the IO dispatcher.
 */
package app.viewmodels

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class MatchHighlightRefreshAction(private val viewModel: MatchHighlightsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch(viewModel.dispatcher.io()) {MatchHighlightLoader(viewModel).load()}
    }
}
