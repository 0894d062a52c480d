/*
 * Switches off pull-to-refresh on a swipe-refresh list binding when invoked.
 */
package app.fragments

import app.binding.SwipeRefreshListBinding

object DisableSwipeRefreshAction : (SwipeRefreshListBinding) -> Unit {
    override fun invoke(b: SwipeRefreshListBinding) {
        b.refreshLayout.isEnabled = false
    }
}
