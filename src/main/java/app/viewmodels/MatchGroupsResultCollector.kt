package app.viewmodels

import com.melvavel.lovevn.models.MatchGroup
import com.melvavel.lovevn.models.createErrorAlertHandle
import kotlinx.coroutines.flow.FlowCollector
import result.Err
import result.Ok
import result.Result

class MatchGroupsResultCollector(private val viewModel: MatchListViewModel) : FlowCollector<Result<List<MatchGroup>>> {
    override suspend fun emit(value: Result<List<MatchGroup>>) {
        // An error leaves groups unchanged, so the previous list stays in place while the alert is
        // shown.
        when (value) {
            is Ok -> {
                viewModel.groups.value = value.value
            }
            is Err -> viewModel.showError(value.value, createErrorAlertHandle(ListErrorHandleInit(viewModel)))
        }
    }
}
