/*
 * Receives the result of the link fetch and routes it into LiveLinksViewModel. On success it posts
 * the list to links and posts a consumable event; on failure it calls showError with a handle set
 * up by MatchErrorHandleInit.
 */
package app.viewmodels

import app.util.LiveDataExtensions
import com.melvavel.lovevn.models.Error
import com.melvavel.lovevn.models.Link
import com.melvavel.lovevn.models.createErrorAlertHandle
import kotlinx.coroutines.flow.FlowCollector
import result.Err
import result.Ok
import result.Result

class LinksResultCollector(private val viewModel: LiveLinksViewModel) : FlowCollector<Result<List<Link>, Error>> {
    override suspend fun emit(value: Result<List<Link>, Error>) {
        when (value) {
            is Ok -> {
                // postValue lets this collector run on any thread, including the IO one.
                viewModel.links.postValue(value.value)
                LiveDataExtensions.postConsumable(viewModel.events, Unit)
            }
            is Err -> viewModel.showError(value.value, createErrorAlertHandle(MatchErrorHandleInit(viewModel)))
        }
    }
}
