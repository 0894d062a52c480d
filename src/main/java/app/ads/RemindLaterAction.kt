package app.ads

import app.core.getRatingPreferences

/**
 * Calls recordClick(true) on the rating preferences, then the callback; a null callback is
 * skipped.
 */
class RemindLaterAction(private val app: BaseActivity, private val callback: (() -> Unit)?): () -> Unit {
    override fun invoke() {
        app.getRatingPreferences().recordClick(true)
        callback?.invoke()
    }
}
