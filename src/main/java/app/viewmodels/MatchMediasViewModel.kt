package app.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.DispatcherProvider
import app.di.ServiceProvider
import app.extensions.handleErrors
import app.repository.MatchMediasFlow
import com.melvavel.lovevn.models.Error
import com.melvavel.lovevn.models.Match
import com.melvavel.lovevn.models.MatchMedia
import com.melvavel.lovevn.models.createErrorAlertHandle
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import result.a_2
import result.b_2
import result.c_2

class MatchMediasViewModel(
    _match: Match,
    _interactor: ServiceProvider,
    _dispatcher: DispatcherProvider
) : BaseViewModel() {
    val match = _match
    val interactor = _interactor
    val dispatcher = _dispatcher
    val loading = MutableLiveData<Boolean>()
    val medias = MutableLiveData<List<MatchMedia>>()

    /**
     * Each call launches its own collection and does not cancel one that is still running.
     */
    fun requestMedias() {
        viewModelScope.launch(dispatcher.getCoroutineDispatcher()) {
            // docId must be set, or this throws before the flow starts. onCompletion also runs
            // after an error or cancellation, so loading is reset to false.
            MatchMediasFlow(interactor.getMatchService(), match.docId!!)
                .handleErrors()
                .onStart { loading.value = true }
                .onCompletion { loading.value = false }
                .collect(MediasFlowCollector(this@MatchMediasViewModel))
        }
    }

    private class MediasFlowCollector(private val viewModel: MatchMediasViewModel) :
        FlowCollector<c_2<List<MatchMedia>, Error>> {
        override suspend fun emit(result: c_2<List<MatchMedia>, Error>) {
            // A b_2 result replaces medias with its payload, and an a_2 result raises an alert
            // configured by ErrorAlertOkConfig. Any other c_2 result is ignored.
            when (result) {
                is b_2 -> viewModel.medias.value = result.a
                is a_2 -> viewModel.showError(
                    result.a, createErrorAlertHandle(
                        ErrorAlertOkConfig(viewModel)
                    )
                )
            }
        }
    }
}
