package app.core

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.Toast
import androidx.core.os.bundleOf

/** Puts the pairs into the intent's extras. */
fun fillIntentArguments(intent: Intent, params: Array<out Pair<String, Any?>>) {
    if (params.isNotEmpty()) intent.putExtras(bundleOf(*params))
}

/** True when the active network can reach the internet. */
fun Context.isNetworkAvailable(): Boolean {
    val connectivity = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val capabilities = connectivity.activeNetwork?.let { connectivity.getNetworkCapabilities(it) } ?: return false
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
