package app.viewmodels

import androidx.lifecycle.MutableLiveData
import app.di.ServiceProvider
import app.dispatchers.DispatcherProvider
import com.melvavel.lovevn.models.MatchListGroup

/**
 * Exposes loading state and match groups for observers; this class never assigns either value.
 */
class MatchListViewModel2(private val interactor: ServiceProvider,
                         private val dispatcher: DispatcherProvider) : BaseViewModel() {
    val isLoading = MutableLiveData<Boolean>()
    val matchGroups = MutableLiveData<List<MatchListGroup>>()
}
