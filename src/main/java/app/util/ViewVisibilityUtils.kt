/*
 * Answers whether views should hide from the showOnlyText remote-config flag, read on each call.
 */
package app.util

import android.view.View
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object ViewVisibilityUtils {
    /** Images are hidden in the text-only mode of remote config (as Fragment.isFlagSet reads it). */
    fun shouldHide(view: View): Boolean = FirebaseRemoteConfig.getInstance().getBoolean("showOnlyText")
}
