package app.viewmodels

import app.livedata.sendEvent
import com.melvavel.lovevn.models.Link
import com.melvavel.lovevn.models.createErrorAlertHandle
import kotlinx.coroutines.flow.FlowCollector
import result.Err
import result.Ok
import result.Result

class LinksResultCollector(private val viewModel: HomeLiveListingViewModel) : FlowCollector<Result<List<Link>>> {
    override suspend fun emit(value: Result<List<Link>>) {
        when (value) {
            is Ok -> {
                // Links are stored before the event is sent, so observers reacting to it read the
                // new list.
                viewModel.links.value = value.value
                viewModel.events.sendEvent(Unit)
            }
            is Err -> viewModel.showError(value.value, createErrorAlertHandle(MatchErrorHandleInit(viewModel)))
        }
    }
}
