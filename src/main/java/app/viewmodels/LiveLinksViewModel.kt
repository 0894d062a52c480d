/*
 * Keeps a match's live links for the screen, with loading, links and one-off event LiveData, and
 * starts a fetch through LiveLinksFetchCoroutine as soon as it is built.
 */
package app.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config.ConsumableValue
import app.coroutines.DispatcherProvider
import app.di.ServiceProvider
import com.melvavel.lovevn.models.Link
import com.melvavel.lovevn.models.Match
import kotlinx.coroutines.launch

class LiveLinksViewModel(
    _match: Match,
    _interactor: ServiceProvider,
    _dispatcher: DispatcherProvider
) : BaseViewModel() {

    /**
     * These are declared above the init block, so they are set before the fetch launches; moving
     * them below it would leave them null at that point.
     */
    val match = _match
    val interactor = _interactor
    val dispatcher = _dispatcher
    val loading = MutableLiveData<Boolean>()
    val links = MutableLiveData<List<Link>>()
    val events = MutableLiveData<ConsumableValue<Unit>>()

    /**
     * Links are fetched once when the view model is created; MatchOkAction can fetch them again.
     */
    init {
        viewModelScope.launch(dispatcher.io()) {
            LiveLinksFetchCoroutine(this@LiveLinksViewModel).fetch()
        }
    }
}
