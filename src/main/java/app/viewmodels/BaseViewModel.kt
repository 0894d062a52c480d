/*
 * Base ViewModel that gives subclasses shared LiveData event channels. showError wraps an error
 * and its alert settings into a consumable ErrorHandle and posts it to errorHandles. requestAsync
 * sets a loading flag around a suspend action.
 */
package app.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.config.ConsumableValue
import app.util.LiveDataExtensions
import com.melvavel.lovevn.models.ErrorAlertHandle
import com.melvavel.lovevn.models.ErrorHandle
import com.melvavel.lovevn.models.Error

open class BaseViewModel : ViewModel() {
    val intEvents = MutableLiveData<ConsumableValue<Int>>()
    private val spareLiveData = MutableLiveData<Any>()
    /**
     * Created on first access, so every poster and observer gets the same instance.
     */
    val errorHandles by lazy { MutableLiveData<ConsumableValue<ErrorHandle>>() }
    val lazyEvents by lazy { MutableLiveData<ConsumableValue<Unit>>() }

    fun showError(error: Error, alertHandle: ErrorAlertHandle) {
        LiveDataExtensions.postConsumable(errorHandles, ErrorHandle(error, alertHandle))
    }

    /**
     * Posts loading, so this may run on any dispatcher. If action throws, loading stays true.
     */
    suspend fun requestAsync(loading: MutableLiveData<Boolean>, action: suspend () -> Unit) {
        loading.postValue(true)
        action.invoke()
        loading.postValue(false)
    }
}
