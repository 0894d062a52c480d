// Stand-ins for the presenter types that app.ui.futures.DelegatingAction calls (origin unknown).
package app.presenter

interface PresenterHolder

interface PresenterImpl : PresenterHolder {
    fun onAction()
}
