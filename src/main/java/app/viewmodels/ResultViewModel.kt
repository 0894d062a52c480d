package app.viewmodels

import androidx.lifecycle.MutableLiveData
import app.config.ConsumableValue

class ResultViewModel: BaseViewModel() {
    /** ------------------------------------------------------- * */
    /**                      FIELDS                             * */
    /** ------------------------------------------------------- * */
    val loadingEvents = MutableLiveData<ConsumableValue<Boolean>>()
    /**
     * Both event streams carry Booleans wrapped in ConsumableValue rather than bare values.
     */
    val actionEvents = MutableLiveData<ConsumableValue<Boolean>>()
    init {
        // A further live data is created here but never kept
        MutableLiveData<Any>()
    }
}
