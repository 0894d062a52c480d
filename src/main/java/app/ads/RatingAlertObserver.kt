/*
 * Turns each message event into a rating alert on the UI thread, unless the device is an emulator,
 * the remote appVersionReview value equals 245, or the app is already rated.
 */
package app.ads

import androidx.lifecycle.Observer
import app.config.CommonUtils
import app.config.ConsumableValue
import app.core.ImageBindingAdapters
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig

class RatingAlertObserver(private val activity: BaseActivity) : Observer<ConsumableValue<String>> {
    override fun onChanged(event: ConsumableValue<String>) {
        // When consume() returns null, the event is skipped.
        event.consume()?.also { message ->
            if (CommonUtils.isEmulator() ||
                Firebase.remoteConfig.getLong("appVersionReview").toInt() == 245 ||
                ImageBindingAdapters.isAppRated(activity)
            ) {
                return@also
            }
            activity.runOnUiThread { ImageBindingAdapters.alert(activity, RatingAlertBuilder(activity, message)) }
        }
    }
}
