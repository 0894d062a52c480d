/*
 * Makes a match list error alert non-cancelable, and its OK action reruns the match group fetch.
 */
package app.viewmodels

import com.melvavel.lovevn.models.ErrorAlertHandle

class ListErrorHandleInit(private val viewModel: MatchListViewModel) : (ErrorAlertHandle) -> Unit {
    override fun invoke(handle: ErrorAlertHandle) {
        handle.isCancelable = false
        handle.okAction = MatchListRetryAction(viewModel)
    }
}
