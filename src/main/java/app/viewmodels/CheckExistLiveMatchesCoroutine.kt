/*
 * Asks the live repository whether live matches exist and maps the answer onto the home tab state:
 * true gives INCLUDE_MATCHES, and false or an error gives ONLY_NEWS.
 */
package app.viewmodels

import app.core.handleErrors
import result.Err
import result.Ok
import com.melvavel.lovevn.models.AppTabState
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun checkExistLiveMatches(viewModel: HomeTabViewModel) {
    viewModel.interactor.getLiveRepository().run {
        checkLiveMatches().handleErrors()
            .onStart {
                // The loading flag is raised only while the state is still INIT, so rechecks after
                // the first answer run without it.
                if(viewModel.tabState.value == AppTabState.INIT) {
                    viewModel.isLoading.postValue(true)
                }
            }.onCompletion {
                viewModel.isLoading.postValue(false)
            }.collect {
                when(it) {
                    is Ok -> {
                            viewModel.tabState.value = if(it.value) AppTabState.INCLUDE_MATCHES else AppTabState.ONLY_NEWS
                    }
                    is Err -> {
                        viewModel.tabState.value = AppTabState.ONLY_NEWS
                    }
                }
            }
    }
}
