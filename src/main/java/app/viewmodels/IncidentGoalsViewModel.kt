/*
 * Loads the medias of one incident as soon as the view model is created, on the IO dispatcher,
 * with isLoading passed to requestAsync around the fetch; the list goes to the medias LiveData,
 * and an empty list also moves uiState to NO_MEDIAS.
 */
package app.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.coroutines.DispatcherProvider
import app.services.ApiHolder
import app.services.Firestore
import com.melvavel.lovevn.models.MatchMedia
import com.melvavel.lovevn.models.incidents.IncidentItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class IncidentGoalsViewModel(item: IncidentItem, serviceHolder: ApiHolder, dispatcherProvider: DispatcherProvider) : BaseViewModel() {
    val incident = item
    private val backendService = serviceHolder
    private val dispatcher = dispatcherProvider
    val uiState = MutableStateFlow(MediaState.INIT)
    val isLoading = MutableLiveData<Boolean>()
    val medias = MutableLiveData<List<MatchMedia>>()

    init {
        viewModelScope.launch(dispatcher.io()) {
            requestAsync(isLoading) {
                // The incident must carry a match id; a null one makes the !! throw inside the
                // coroutine before any medias are posted.
                val list = Firestore.getMediasBy(incident.matchId!!, incident.id)
                medias.postValue(list)
                // An empty (but loaded) list means the match has no medias
                if (list.isEmpty())
                    uiState.value = MediaState.NO_MEDIAS
            }
        }
    }
}
