/*
 * Configures an error alert so it cannot be cancelled and its OK button runs a
 * MatchMediasRequestAction bound to this view model.
 */
package app.viewmodels

import com.melvavel.lovevn.models.ErrorAlertHandle

class ErrorAlertOkConfig(
    private val viewModel: MatchMediasViewModel
) : (ErrorAlertHandle) -> Unit {
    override fun invoke(config: ErrorAlertHandle) {
        config.isCancelable = false
        config.okAction = MatchMediasRequestAction(viewModel)
    }
}
