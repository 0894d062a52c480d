/*
 * Wraps one MatchListGroup in LiveData, set synchronously at construction so observers get it as
 * soon as they attach.
 */
package app.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melvavel.lovevn.models.MatchListGroup

class MatchListGroupViewModel(matchListGroup: MatchListGroup) : ViewModel() {

    val matchListGroup: MutableLiveData<MatchListGroup> = MutableLiveData()

    init {
        this.matchListGroup.value = matchListGroup
    }
}
