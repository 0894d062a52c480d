package app.ads

import app.core.AlertBuilder
import com.melvavel.lovevn.activities.LaunchActivity

/**
 * Makes an alert non-cancelable with a positive button that calls LaunchActivity.init; showing it
 * is left to the caller.
 */
class ShowInitAlertAction(private val activity: LaunchActivity): (AlertBuilder) -> Unit {
    override fun invoke(builder: AlertBuilder) {
        builder.cancelable = false
        builder.positiveButton(InitAppCallback(activity))
    }
}
