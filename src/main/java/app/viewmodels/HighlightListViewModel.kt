/*
 * View model for the highlight list, where refreshDataSource loads the match groups off the main
 * thread.
 */
package app.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.di.ServiceProvider
import app.coroutines.DispatcherProvider
import com.melvavel.lovevn.models.MatchListGroup
import kotlinx.coroutines.launch

/**
 * Exposes loading state and match groups for observers; matchHighlightGroups assigns them.
 */
class HighlightListViewModel(val interactor: ServiceProvider,
                         val dispatcher: DispatcherProvider) : BaseViewModel() {
    val isLoading = MutableLiveData<Boolean>()
    val matchGroups = MutableLiveData<List<MatchListGroup>>()

    fun refreshDataSource() {
        // Each call starts a separate IO load without cancelling earlier ones, and LiveData must
        // be posted from there, not set.
        viewModelScope.launch(dispatcher.io()) { matchHighlightGroups(this@HighlightListViewModel) }
    }
}
