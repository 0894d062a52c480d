/*
 * A platform visibility listener that puts the full-screen flags back.
 */
package app.core

import android.app.Activity
import android.view.View

/** Hides the system bars again whenever they come back. */
class SystemUiVisibilityListener(private val activity: Activity) : View.OnSystemUiVisibilityChangeListener {
    override fun onSystemUiVisibilityChange(visibility: Int) {
        // A cleared full-screen bit means the bars are showing again, so the flags are reapplied.
        if (visibility and View.SYSTEM_UI_FLAG_FULLSCREEN == 0) ImageBindingAdapters.hideSystemUi(activity)
    }
}
