/*
 * Fetches incident items on request on the IO dispatcher, with isLoading passed to requestAsync,
 * and hands the list to a caller-supplied callback.
 */
package app.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.coroutines.DispatcherProvider
import app.services.ApiHolder
import app.services.Firestore
import com.melvavel.lovevn.models.Match
import com.melvavel.lovevn.models.incidents.IncidentItem
import kotlinx.coroutines.launch

class IncidentsViewModel(val match: Match, serviceHolder: ApiHolder, dispatcherProvider: DispatcherProvider) : BaseViewModel() {
    private val backendService = serviceHolder
    val dispatchers = dispatcherProvider
    val isLoading = MutableLiveData<Boolean>()

    fun getIncidents(callback: (List<IncidentItem>) -> Unit) {
        viewModelScope.launch(dispatchers.io()) {
            requestAsync(isLoading) {
                // The callback runs from the IO coroutine, so the caller has to move any UI work
                // in it to the main thread.
                callback(Firestore.getIncidentItems())
            }
        }
    }
}
