/*
 * Collects the match's highlight links through MatchHighlightCollector, with loading true from the
 * start of the flow until it completes, normally or with a failure.
 */
package app.viewmodels

import app.core.handleErrors
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class MatchHighlightLoader(private val viewModel: MatchHighlightsViewModel) {
    suspend fun load() {
        viewModel.interactor.getHighlightRepository().run {
            // Throws if docId is null, before loading is set.
            getMatchHighlightLinks(viewModel.match.docId!!).handleErrors()
                .onStart { viewModel.loading.postValue(true) }
                .onCompletion { viewModel.loading.postValue(false) }
                .collect(MatchHighlightCollector(viewModel))
        }
    }
}
