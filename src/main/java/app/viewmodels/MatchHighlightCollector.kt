package app.viewmodels

import app.extensions.sendEvent
import com.melvavel.lovevn.models.Error
import com.melvavel.lovevn.models.createErrorAlertHandle
import kotlinx.coroutines.flow.FlowCollector
import result.Err
import result.Ok
import result.Result

class MatchHighlightCollector(private val viewModel: MatchHighlightViewModel) : FlowCollector<Result> {
    override suspend fun emit(value: Result) {
        when (value) {
            is Ok -> {
                viewModel.highlights.value = value.value as List<Any>
                viewModel.completedEvent.sendEvent(Unit)
            }
            is Err -> {
                // Err payloads are cast to Error; a different type throws ClassCastException.
                viewModel.showError(value.error as Error, createErrorAlertHandle(ErrorAlertSetup(viewModel)))
            }
        }
    }
}
