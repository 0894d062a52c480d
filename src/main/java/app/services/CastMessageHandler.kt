/*
 * Receives Cast channel messages, and onMessageReceived ignores each one whatever device or
 * namespace sent it.
 */
package app.services

import com.google.android.gms.cast.Cast
import com.google.android.gms.cast.CastDevice

class CastMessageHandler : Cast.MessageReceivedCallback {
    override fun onMessageReceived(castDevice: CastDevice, namespace: String, message: String) {
    }

    companion object
}
