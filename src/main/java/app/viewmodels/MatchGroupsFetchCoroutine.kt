/*
 * Builds the match-groups flow from the match repository and collects it into
 * MatchGroupsResultCollector. Loading is set to true on start and false on completion.
 */
package app.viewmodels

import app.core.handleErrors
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class MatchGroupsFetchCoroutine (private val viewModel: MatchListViewModel) {
    suspend fun fetch() {
        // run makes the repository the receiver for fetchMatchGroups, and the flow it returns is
        // what gets collected.
        viewModel.interactor.getMatchRepository().run {
            flow { fetchMatchGroups() }
                .handleErrors()
                .onStart { viewModel.loading.postValue(true) }
                .onCompletion { viewModel.loading.postValue(false) }
        }.collect(MatchGroupsResultCollector(viewModel))
    }
}
