/*
 * Routes the match-groups result into MatchListViewModel. A success posts the list to groups, and
 * a failure calls showError with a handle configured by ListErrorHandleInit.
 */
package app.viewmodels

import com.melvavel.lovevn.models.Error
import com.melvavel.lovevn.models.MatchListGroup
import com.melvavel.lovevn.models.createErrorAlertHandle
import kotlinx.coroutines.flow.FlowCollector
import result.Err
import result.Ok
import result.Result

class MatchGroupsResultCollector(private val viewModel: MatchListViewModel) : FlowCollector<Result<List<MatchListGroup>, Error>> {
    override suspend fun emit(value: Result<List<MatchListGroup>, Error>) {
        when (value) {
            is Ok -> {
                // Unlike the links collector, no consumable event is posted on success.
                viewModel.groups.postValue(value.value)
            }
            is Err -> viewModel.showError(value.value, createErrorAlertHandle(ListErrorHandleInit(viewModel)))
        }
    }
}
