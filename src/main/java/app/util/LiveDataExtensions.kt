/*
 * Helpers for posting one-off events to LiveData.
 */
package app.util

import androidx.lifecycle.MutableLiveData
import app.config.ConsumableValue

object LiveDataExtensions {
    /** Posts the value as a one-off event; postValue delivers it on the main thread from any thread. */
    fun <T> postConsumable(liveData: MutableLiveData<ConsumableValue<T>>, value: T) {
        // Posts made before the main thread runs are merged, so only the last value is delivered.
        liveData.postValue(ConsumableValue(value))
    }
}
