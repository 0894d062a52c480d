/*
 * Loads the highlight match groups into the list view model, raising its loading flag around the
 * request and posting the groups on success.
 */
package app.viewmodels

import androidx.lifecycle.viewModelScope
import app.core.handleErrors
import result.Err
import result.Ok
import com.melvavel.lovevn.models.createErrorAlertHandle
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

suspend fun matchHighlightGroups(viewModel: HighlightListViewModel) {
    viewModel.interactor.getHighlightRepository().run {
        matchHighlightGroups().handleErrors()
            .onStart {
                // postValue is used so the flag can be set from the IO dispatcher the retry runs
                // on.
                viewModel.isLoading.postValue(true)
            }.onCompletion {
                viewModel.isLoading.postValue(false)
            }.collect {
                when(it) {
                    is Ok -> {
                       viewModel.matchGroups.postValue(it.value)
                    }
                    is Err -> {
                        // The alert is not cancelable, and its OK action relaunches this same
                        // function on the IO dispatcher in the view model scope, so each press
                        // starts a fresh load with its own loading flag.
                        viewModel.showError(
                            it.value,
                            createErrorAlertHandle {
                                isCancelable = false
                                okAction = {
                                    viewModel.viewModelScope.launch(viewModel.dispatcher.io()) {
                                        matchHighlightGroups(viewModel)
                                    }
                                }
                            }
                        )
                    }
                }
            }
    }
}
