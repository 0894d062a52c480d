/*
 * Shared, mutable settings for the local streaming server: the Referer and User-Agent sent
 * upstream, the listening port, the one receiver address allowed to call in, and the running
 * engine. getServerUrl builds the URL that a receiver should request.
 */
package app.services

import android.content.Context
import android.net.wifi.WifiManager
import app.ads.BaseActivity
import app.utils.CoroutineUtils
import java.net.InetAddress
import java.net.UnknownHostException

object ServerConfig {
    var referer: String? = null
    var port: Int = 8080
    var receiver: InetAddress? = null
    var engine: io.ktor.server.engine.ApplicationEngine? = null
    /**
     * Read once, when the object is first used.
     */
    var userAgent = CoroutineUtils.remoteConfig().getString("header")

    @Throws(UnknownHostException::class)
    fun getServerUrl(context: BaseActivity): String? {
        // Returns null while no engine is set.
        if (engine != null) {
            val wm = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val address = ByteArray(4)
            for (k in address.indices) {
                // The ipAddress value is little-endian, so byte k is bits 8k to 8k+7; for example
                // 0x0101A8C0 gives 192.168.1.1.
                address[k] = (wm.connectionInfo.ipAddress shr k * 8 and 0xFF).toByte()
            }
            val inetAddress = InetAddress.getByAddress(address)
            return "http://${inetAddress.hostAddress}:$port/"
        }
        return null
    }
}
