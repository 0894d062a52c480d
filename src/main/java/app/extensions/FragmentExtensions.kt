/*
 * Helpers that fragments call for binding access, remote config, analytics, window styling,
 * casting and navigation. The ones that call requireContext throw when the fragment is not
 * attached.
 */
package app.extensions

import android.view.Menu
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.melvavel.lovevn.R

/** Runs the block on the binding while the view exists. */
fun <T> onView(binding: T?, block: T.() -> Unit) {
    // A null binding, such as after the view is destroyed, skips the block silently.
    binding?.block()
}

/**
 * The distinct JVM name avoids a clash with the top-level onView above, since both compile to a
 * static method taking the receiver and the block.
 */
@JvmName("onViewOf")
fun <T> T?.onView(block: T.() -> Unit) = onView(this, block)

/** The text-only mode of remote config: no images, videos or match tabs. */
fun Fragment.isFlagSet(): Boolean = FirebaseRemoteConfig.getInstance().getBoolean("showOnlyText")

fun Fragment.isRestrictedMode(): Boolean = isFlagSet()

fun Fragment.trackScreen(name: String) {
    // Logs a SCREEN_VIEW event whose only parameter is the given screen name.
    FirebaseAnalytics.getInstance(requireContext()).logEvent(
        FirebaseAnalytics.Event.SCREEN_VIEW,
        android.os.Bundle().apply { putString(FirebaseAnalytics.Param.SCREEN_NAME, name) }
    )
}

/** Colours the status bar. */
fun Fragment.applyColor(@ColorRes color: Int) {
    activity?.window?.statusBarColor = ContextCompat.getColor(requireContext(), color)
}

/** Sets up the cast button of a toolbar menu. */
fun Fragment.bindMenu(menu: Menu) {
    CastButtonFactory.setUpMediaRouteButton(requireContext(), menu, R.id.media_route_menu_item)
}

fun goBack(fragment: Fragment) {
    NavHostFragment.findNavController(fragment).navigateUp()
}

fun DialogFragment.closeDialog() {
    dismissAllowingStateLoss()
}
