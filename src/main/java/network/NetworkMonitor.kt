/*
 * Contract for internet monitoring: a status query, teardown, and a listener for changes that is
 * called on the main thread.
 */
package network

import androidx.annotation.MainThread

interface NetworkMonitor {
    fun hasInternet(): Boolean
    fun shutdown()
    interface Listener {
        @MainThread
        fun onStatusChanged(connected: Boolean)
    }
}
