// Stand-in for the Google Cast framework: no Chromecast is reached; a session starts when a device is picked and records what is sent to it.
package com.google.android.gms.cast.framework

import android.content.Context
import android.view.Menu
import android.view.MenuItem
import com.google.android.gms.cast.CastDevice
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.PendingResults
import com.google.android.gms.common.api.Status

class CastContext private constructor() {
    val sessionManager = SessionManager()

    /**
     * Only CONNECTED or NOT_CONNECTED comes out here, never NO_DEVICES_AVAILABLE or CONNECTING.
     */
    val castState: Int
        get() = if (sessionManager.currentCastSession != null) CastState.CONNECTED else CastState.NOT_CONNECTED

    companion object {
        // One for the application, as a process has one (each test's application gets its own).
        private val instances = java.util.WeakHashMap<Context, CastContext>()

        @JvmStatic
        fun getSharedInstance(context: Context): CastContext =
            synchronized(instances) { instances.getOrPut(context.applicationContext) { CastContext() } }
    }
}

object CastState {
    const val NO_DEVICES_AVAILABLE = 1
    const val NOT_CONNECTED = 2
    const val CONNECTING = 3
    const val CONNECTED = 4
}

class SessionManager {
    var currentCastSession: CastSession? = null
        private set
    private val listeners = mutableListOf<(Boolean) -> Unit>()

    /** Listens for sessions starting (true) and ending (false). */
    fun addSessionListener(listener: (Boolean) -> Unit) {
        listeners += listener
    }

    /** What picking a device from the cast button does. */
    fun startSession(device: CastDevice) {
        currentCastSession = CastSession(device)
        listeners.toList().forEach { it(true) }
    }

    /**
     * stopCasting is ignored here, whereas the Cast SDK stops the receiver app when it is true;
     * listeners hear false only if a session was open.
     */
    fun endCurrentSession(stopCasting: Boolean) {
        currentCastSession ?: return
        currentCastSession = null
        listeners.toList().forEach { it(false) }
    }
}

class CastSession(val castDevice: CastDevice) {
    /** The messages sent to the receiver, as namespace to message. */
    val sentMessages = mutableListOf<Pair<String, String>>()
    val remoteMediaClient: RemoteMediaClient? = RemoteMediaClient()

    fun sendMessage(namespace: String, message: String): PendingResult<Status> {
        sentMessages += namespace to message
        return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS)
    }
}

object CastButtonFactory {
    /** Shows the cast button in the menu; picking a device is the device's part, out of reach here. */
    @JvmStatic
    fun setUpMediaRouteButton(context: Context, menu: Menu, menuResourceId: Int): MenuItem? =
        menu.findItem(menuResourceId)?.apply { isVisible = true }
}
