/*
 * Holds the video list's shared state: the service provider and dispatcher exposed through
 * getters, a loading flag, and the list of videos, both unset until a value is posted.
 */
package app.viewmodels

import androidx.lifecycle.MutableLiveData
import app.di.ServiceProvider
import app.coroutines.DispatcherProvider
import com.melvavel.lovevn.models.Video

class VideoListViewModel(
    private val _interactor: ServiceProvider,
    private val _dispatcher: DispatcherProvider
): BaseViewModel() {
    /** ------------------------------------------------------- * */
    /**                         FIELDS                          * */
    /** ------------------------------------------------------- * */
    val interactor get() = _interactor
    val dispatcher get() = _dispatcher
    val isLoading = MutableLiveData<Boolean>()
    val videos = MutableLiveData<List<Video>>()
}
