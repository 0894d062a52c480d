/*
 * Loads the media list of one match. requestMedias collects MatchMediasFlow through handleErrors
 * on the IO dispatcher and sets loading around the collection. Each Result goes to
 * MediasFlowCollector, which updates medias or shows an error alert. refresh makes the same call.
 */
package app.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.coroutines.DispatcherProvider
import app.di.ServiceProvider
import app.core.handleErrors
import app.repository.MatchMediasFlow
import com.melvavel.lovevn.models.Error
import com.melvavel.lovevn.models.Match
import com.melvavel.lovevn.models.MatchMedia
import com.melvavel.lovevn.models.createErrorAlertHandle
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import result.Err
import result.Ok
import result.Result

class MatchMediasViewModel(
    match: Match,
    serviceProvider: ServiceProvider,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel() {
    val match = match
    val interactor = serviceProvider
    val dispatcher = dispatcherProvider
    val loading = MutableLiveData<Boolean>()
    val medias = MutableLiveData<List<MatchMedia>>()

    fun requestMedias() {
        viewModelScope.launch(dispatcher.io()) {
            // docId must be non-null, or !! throws inside the launched coroutine; values are
            // posted, not set, because this runs off the main thread.
            MatchMediasFlow(interactor.getMatchRepository(), match.docId!!)
                .handleErrors()
                .onStart { loading.postValue(true) }
                .onCompletion { loading.postValue(false) }
                .collect(MediasFlowCollector(this@MatchMediasViewModel))
        }
    }

    fun refresh() = requestMedias()

    /**
     * Keeps the view model so that each emitted Result can update its LiveData or error channel.
     */
    private class MediasFlowCollector(private val viewModel: MatchMediasViewModel) :
        FlowCollector<Result<List<MatchMedia>, Error>> {
        override suspend fun emit(result: Result<List<MatchMedia>, Error>) {
            // An Ok result replaces medias with its payload, and an Err result raises an alert
            // configured by ErrorAlertOkConfig.
            when (result) {
                is Ok -> viewModel.medias.postValue(result.value)
                is Err -> viewModel.showError(
                    result.value, createErrorAlertHandle(
                        ErrorAlertOkConfig(viewModel)
                    )
                )
            }
        }
    }
}
