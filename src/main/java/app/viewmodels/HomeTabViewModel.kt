package app.viewmodels

import androidx.lifecycle.MutableLiveData
import app.di.ServiceProvider
import app.dispatchers.DispatcherProvider
import com.melvavel.lovevn.models.AppTabState
import kotlinx.coroutines.flow.MutableStateFlow

class HomeTabViewModel(
    private val _interactor: ServiceProvider,
    private val _dispatcher: DispatcherProvider
): BaseViewModel() {
    /** ------------------------------------------------------- * */
    /**                      FIELDS                             * */
    /** ------------------------------------------------------- * */
    val interactor get() = _interactor
    val dispatcher get() = _dispatcher
    /**
     * Holds no value until a live-match check starts.
     */
    val isLoading = MutableLiveData<Boolean>()
    /**
     * Starts at INIT. checkExistLiveMatches shows loading only while the tab is still in this
     * state.
     */
    val tabState = MutableStateFlow(AppTabState.INIT)
}
