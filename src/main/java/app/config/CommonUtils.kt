/*
 * Two stateless helpers: an emulator check that looks for known markers in the build fingerprint,
 * model and product strings, and a NavController lookup that turns the navigation library's
 * IllegalStateException into null.
 */
package app.config

import android.os.Build
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation

object CommonUtils {
    /** True on an emulator image. */
    fun isEmulator(): Boolean = Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator") ||
        Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for") || Build.PRODUCT.contains("sdk")

    /** The view's NavController, or null when the view is not inside a navigation host. */
    fun findNavController(view: View): NavController? = try {
        Navigation.findNavController(view)
    } catch (e: IllegalStateException) {
        null
    }
}
