/*
 * Configures an error alert for MatchHighlightsViewModel as non-cancelable and wires its OK and
 * cancel buttons to actions built on that view model.
 */
package app.viewmodels

import com.melvavel.lovevn.models.ErrorAlertHandle

class ErrorAlertSetup(private val viewModel: MatchHighlightsViewModel) : (ErrorAlertHandle) -> Unit {
    override fun invoke(handle: ErrorAlertHandle) {
        // Without cancel, the user must pick one of the two actions below.
        handle.isCancelable = false
        handle.okAction = MatchHighlightRefreshAction(viewModel)
        handle.cancelAction = ClearLiveDataAction(viewModel)
    }
}
