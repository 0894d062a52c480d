/*
 * Builds the link fetch flow for the view model's match and collects it into LinksResultCollector,
 * setting the loading flag on start and clearing it on completion.
 */
package app.viewmodels

import app.core.handleErrors
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class LiveLinksFetchCoroutine(private val viewModel: LiveLinksViewModel) {
    suspend fun fetch() {
        viewModel.interactor.getLiveRepository().run {
            // A null docId throws here, before onStart runs, so loading is never set to true.
            val docId = viewModel.match.docId!!
            flow { fetchLinks(docId) }
                    .handleErrors()
                    .onStart { viewModel.loading.postValue(true) }
                    .onCompletion { viewModel.loading.postValue(false) }
        }.collect(LinksResultCollector(viewModel))
    }
}
