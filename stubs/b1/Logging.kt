// Stand-in for the datatransport logging helper.
package b1

import android.util.Log

object a_2 {
    @JvmStatic
    fun b(tag: String): String = "TRuntime.$tag"

    @JvmStatic
    fun a(tag: String, format: String, arg: Any?) {
        // Logs every call here, whereas datatransport's Logging first asks Log.isLoggable for the
        // debug level.
        Log.d(b(tag), String.format(format, arg))
    }
}
