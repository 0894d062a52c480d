/*
 * Holds a match and the injected services, and exposes loading, highlights and completion
 * LiveData. Loading of highlights starts as soon as the view model is constructed.
 */
package app.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config.ConsumableValue
import app.coroutines.DispatcherProvider
import app.di.ServiceProvider
import com.melvavel.lovevn.models.Highlight
import com.melvavel.lovevn.models.Match
import kotlinx.coroutines.launch

class MatchHighlightsViewModel(_match: Match, _interactor: ServiceProvider, _dispatcher: DispatcherProvider) : BaseViewModel() {
    val match = _match
    val interactor = _interactor
    val dispatcher = _dispatcher
    val loading = MutableLiveData<Boolean>()
    val highlights = MutableLiveData<List<Highlight>>()
    val completedEvent = MutableLiveData<ConsumableValue<Unit>>()

    init {
        // The job runs in viewModelScope and is cancelled when the view model is cleared. Because
        // it runs on the IO dispatcher, LiveData writes from it must use postValue.
        viewModelScope.launch(_dispatcher.io()) { MatchHighlightLoader(this@MatchHighlightsViewModel).load() }
    }
}
