/*
 * Makes a live-links error alert non-cancelable, with OK fetching the live links again and cancel
 * posting a lazyEvents signal.
 */
package app.viewmodels

import com.melvavel.lovevn.models.ErrorAlertHandle

class MatchErrorHandleInit(private val viewModel: LiveLinksViewModel) :
    (ErrorAlertHandle) -> Unit {
    override fun invoke(handle: ErrorAlertHandle) {
        handle.isCancelable = false
        handle.okAction = MatchOkAction(viewModel)
        handle.cancelAction = MatchCancelAction(viewModel)
    }
}
