/*
 * Holds two LiveData channels of one-shot ConsumableValue events, one for navigation signals and
 * one for message strings.
 */
package app.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.config.ConsumableValue

class EventsViewModel : ViewModel() {

    val navigationEvents = MutableLiveData<ConsumableValue<Unit>>()
    val messageEvents = MutableLiveData<ConsumableValue<String>>()
}
