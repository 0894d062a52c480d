package app.config

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation

object CommonUtils {
    /** The view's NavController, or null when the view is not inside a navigation host. */
    fun findNavController(view: View): NavController? = try {
        Navigation.findNavController(view)
    } catch (e: IllegalStateException) {
        null
    }
}
