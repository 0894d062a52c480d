package app.viewmodels

import androidx.lifecycle.viewModelScope
import app.extensions.handleErrors
import result.Err
import result.Ok
import com.melvavel.lovevn.models.createErrorAlertHandle
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

suspend fun matchHighlightGroups(viewModel: HighlightListingViewModel) {
    viewModel.interactor.getHighlightService().run {
        matchHighlightGroups().handleErrors()
            .onStart {
                // Set on every attempt, including each retry started from the error dialog.
                viewModel.isLoading.value = true
            }.onCompletion {
                viewModel.isLoading.value = false
            }.collect {
                when(it) {
                    is Ok -> {
                       viewModel.matchGroups.value = it.value
                    }
                    is Err -> {
                        viewModel.showError(
                            it.error,
                            createErrorAlertHandle {
                                // The dialog cannot be dismissed, so OK and its retry is the only
                                // way out.
                                cancelable = false
                                okAction = {
                                    viewModel.viewModelScope.launch(viewModel.dispatcher.io) {
                                        // A retry re-runs this whole function in viewModelScope,
                                        // so it stops when the view model is cleared. Each new
                                        // failure shows another dialog, with no retry limit.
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
