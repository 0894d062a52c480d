package app.viewmodels

import app.core.handleErrors
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class MatchHighlightLoader(private val viewModel: MatchHighlightViewModel) {
    suspend fun load() {
        // docId must be non-null, or load throws.
        viewModel.interactor.getMatchHighlightService().run {
            getMatchHighlightLinks(viewModel.match.docId!!).handleErrors()
                .onStart { viewModel.loading.value = true }
                .onCompletion { viewModel.loading.value = false }
                .collect(MatchHighlightCollector(viewModel))
        }
    }
}
