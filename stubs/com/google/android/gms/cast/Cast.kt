// Stand-in for the Google Cast API types the app names: the message callback and the device.
package com.google.android.gms.cast

object Cast {
    interface MessageReceivedCallback {
        fun onMessageReceived(castDevice: CastDevice, namespace: String, message: String)
    }
}

class CastDevice(val friendlyName: String, val inetAddress: java.net.InetAddress? = null)
