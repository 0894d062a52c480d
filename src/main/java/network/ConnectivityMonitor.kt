/*
 * Tracks whether any network offers internet and reports changes to a listener on the main thread.
 * Construction registers a callback for internet-capable networks, and shutdown must be called to
 * unregister it. hasInternet checks all networks on demand. Each callback recomputes the overall
 * state instead of reporting only the network that changed.
 */
package network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class ConnectivityMonitor(private val connectivityManager: ConnectivityManager, private val listener: NetworkMonitor.Listener) : NetworkMonitor {
    
    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(n: Network) = notifyListener(n, true)
        override fun onLost(n: Network) = notifyListener(n, false)
    }

    init {
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(), 
            callback
        )
    }

    override fun hasInternet(): Boolean {
        return connectivityManager.allNetworks.any { network ->
            connectivityManager.getNetworkCapabilities(network)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
        }
    }

    override fun shutdown() {
        connectivityManager.unregisterNetworkCallback(callback)
    }

    private fun notifyListener(n: Network, available: Boolean) {
        val isConnected = connectivityManager.allNetworks.any {
             // The changed network's state comes from the event, not from a capability lookup. For
             // example, losing wifi while mobile data has internet still reports true.
             if(it == n) available else connectivityManager.getNetworkCapabilities(it)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
        }
        // The callback runs on the connectivity thread; the listener is called on the main thread.
        Handler(Looper.getMainLooper()).post { listener.onStatusChanged(isConnected) }
    }
}
