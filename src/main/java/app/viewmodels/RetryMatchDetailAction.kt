/*
 * Reloads the match detail for the view model's matchId on its io dispatcher, and keeps loading
 * set to true while the flow runs. On success it posts the match and then a true consumable flag.
 * NO_MATCH_FOUND posts a false flag. Any other error shows an alert that cannot be cancelled: its
 * OK button runs a new RetryMatchDetailAction, and its cancel action posts a lazyEvents signal.
 */
package app.viewmodels

import androidx.lifecycle.viewModelScope
import app.core.handleErrors
import app.util.LiveDataExtensions
import com.melvavel.lovevn.models.Error
import com.melvavel.lovevn.models.createErrorAlertHandle
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import result.Err
import result.Ok

class RetryMatchDetailAction(
    private val viewModel: MatchInfoViewModel
) : () -> Unit {
    override fun invoke() {
        // matchId is read inside the coroutine, so it must be non-null by the time this block
        // runs.
        viewModel.viewModelScope.launch(viewModel.dispatcher.io()) {
            viewModel.run {
                interactor.getMatchDetailRepository().retrieveMatchDetail(matchId!!)
                    .handleErrors()
                    .onStart {
                        // postValue is used rather than setValue because this code runs on the io
                        // dispatcher and not on the main thread.
                        loading.postValue(true)
                    }
                    .onCompletion {
                        // onCompletion runs on normal end, on failure and on cancellation, so
                        // loading is reset even if the view model's scope is cancelled.
                        loading.postValue(false)
                    }
                    .collect { result ->
                        when (result) {
                            is Ok -> {
                                matchLiveData.postValue(result.value)
                                LiveDataExtensions.postConsumable(flagLiveData, true)
                            }
                            is Err -> {
                                when (result.value) {
                                    Error.NO_MATCH_FOUND ->
                                        LiveDataExtensions.postConsumable(flagLiveData, false)
                                    else ->
                                        showError(
                                            result.value,
                                            createErrorAlertHandle {
                                                isCancelable = false
                                                // Each OK press builds a new action, which repeats
                                                // the whole sequence above, including the loading
                                                // toggles and this same alert if the retry fails
                                                // again.
                                                okAction = RetryMatchDetailAction(viewModel)
                                                cancelAction = { LiveDataExtensions.postConsumable(lazyEvents, Unit) }
                                            }
                                        )
                                }
                            }
                        }
                    }
            }
        }
    }
}
