/*
 * Forwards each call to onAction on the target, which must be a PresenterImpl.
 */
package app.ui.futures

import app.presenter.PresenterHolder
import app.presenter.PresenterImpl

class DelegatingAction(val target: PresenterHolder,) : (() -> Unit) by (
{
    (target as PresenterImpl).onAction()
}
)
