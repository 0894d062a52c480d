/*
 * Holds the details of one match. When fetchRemote is true, init launches RetryMatchDetailAction
 * on the IO dispatcher to load them. Otherwise it sets the given match directly and posts true to
 * flagLiveData.
 */
package app.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config.ConsumableValue
import app.coroutines.DispatcherProvider
import app.di.ServiceProvider
import app.util.LiveDataExtensions
import com.melvavel.lovevn.models.Match
import kotlinx.coroutines.launch

class MatchInfoViewModel(
    matchId: String?,
    fetchRemote: Boolean,
    match: Match?,
    _interactor: ServiceProvider,
    _dispatcher: DispatcherProvider
) : BaseViewModel() {
    val matchId = matchId
    val interactor = _interactor
    val dispatcher = _dispatcher
    val loading = MutableLiveData<Boolean>()
    val matchLiveData = MutableLiveData<Match>()
    val bookmarkedMatch = MutableLiveData<Match>()
    val flagLiveData by lazy { MutableLiveData<ConsumableValue<Boolean>>() }

    init {
        if (fetchRemote) {
            viewModelScope.launch(dispatcher.io()) {
                RetryMatchDetailAction(this@MatchInfoViewModel).invoke()
            }
        } else {
            // setValue must run on the main thread, so this branch needs the ViewModel to be built
            // there; the flag is posted, so observers get it after the current main-thread work.
            matchLiveData.value = match
            LiveDataExtensions.postConsumable(flagLiveData, true)
        }
    }
}
