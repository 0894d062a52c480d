/*
 * Small Context and Activity extensions for intent extras, the network check, toasts, preference
 * access, screen-view logging and opening a store page.
 */
package app.core

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.widget.Toast
import androidx.core.os.bundleOf
import app.config.RatingPreferences
import com.google.firebase.analytics.FirebaseAnalytics

/** Puts the pairs into the intent's extras. */
fun fillIntentArguments(intent: Intent, params: Array<out Pair<String, Any?>>) {
    // An empty array adds nothing to the intent, not even an empty extras bundle.
    if (params.isNotEmpty()) intent.putExtras(bundleOf(*params))
}

/** True when the active network can reach the internet. */
fun Context.isNetworkAvailable(): Boolean {
    val connectivity = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // No active network, or no capabilities reported for it, counts as offline.
    val capabilities = connectivity.activeNetwork?.let { connectivity.getNetworkCapabilities(it) } ?: return false
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * Each call builds a new wrapper over the same default preferences.
 */
fun Context.getRatingPreferences() = RatingPreferences(this)

/** Logs a screen view. */
fun Activity.logScreen(name: String) {
    FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundleOf(FirebaseAnalytics.Param.SCREEN_NAME to name))
}

/** Opens the store page of the package, in the store app when there is one. */
fun Activity.openAppStore(packageName: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    } catch (e: ActivityNotFoundException) {
        // When no app handles the store scheme, the same page is opened over the web instead.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
    }
}
