/*
 * Holds the home tab's state for checkExistLiveMatches: the service provider and dispatcher it
 * reads, a loading flag, and a tab state that starts at INIT until the live-match check sets it.
 */
package app.viewmodels

import androidx.lifecycle.MutableLiveData
import app.di.ServiceProvider
import app.coroutines.DispatcherProvider
import com.melvavel.lovevn.models.AppTabState
import kotlinx.coroutines.flow.MutableStateFlow

class HomeTabViewModel(
    private val serviceProvider: ServiceProvider,
    val dispatcherProvider: DispatcherProvider
): BaseViewModel() {
    /** ------------------------------------------------------- * */
    /**                      FIELDS                             * */
    /** ------------------------------------------------------- * */
    val interactor get() = serviceProvider
    val dispatcher get() = dispatcherProvider
    val isLoading = MutableLiveData<Boolean>()
    val tabState = MutableStateFlow(AppTabState.INIT)
}
