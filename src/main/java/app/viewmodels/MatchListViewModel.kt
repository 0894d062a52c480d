/*
 * Holds the match list's loading flag and groups, plus the service and dispatcher providers that
 * MatchListRetryAction uses; refreshDataSource starts a new fetch on every call.
 */
package app.viewmodels

import androidx.lifecycle.MutableLiveData
import app.coroutines.DispatcherProvider
import app.di.ServiceProvider
import com.melvavel.lovevn.models.MatchListGroup

class MatchListViewModel(_interactor: ServiceProvider, _dispatcher: DispatcherProvider) :
    BaseViewModel() {
    val interactor = _interactor
    val dispatcher = _dispatcher
    val loading = MutableLiveData<Boolean>()
    val groups = MutableLiveData<List<MatchListGroup>>()

    fun refreshDataSource() = MatchListRetryAction(this).invoke()
}
