/*
 * Routes each highlight result from the loading flow into MatchHighlightsViewModel. A success
 * posts the list and then a consumable completion event, while an error goes to showError with an
 * alert built from ErrorAlertSetup.
 */
package app.viewmodels

import app.util.LiveDataExtensions
import com.melvavel.lovevn.models.Error
import com.melvavel.lovevn.models.Highlight
import com.melvavel.lovevn.models.createErrorAlertHandle
import kotlinx.coroutines.flow.FlowCollector
import result.Err
import result.Ok
import result.Result

class MatchHighlightCollector(private val viewModel: MatchHighlightsViewModel) : FlowCollector<Result<List<Highlight>, Error>> {
    override suspend fun emit(value: Result<List<Highlight>, Error>) {
        when (value) {
            is Ok -> {
                viewModel.highlights.postValue(value.value)
                LiveDataExtensions.postConsumable(viewModel.completedEvent, Unit)
            }
            is Err -> {
                // No list is posted on this branch, so highlights keeps its last value.
                viewModel.showError(value.value, createErrorAlertHandle(ErrorAlertSetup(viewModel)))
            }
        }
    }
}
