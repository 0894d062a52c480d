// Stand-ins for ExoPlayer's FlagSet, ListenerSet.IterationFinishedEvent, Consumer and BundleUtil under their R8 names.
package j3

import android.os.Bundle
import android.os.IBinder

class k_2(@JvmField val flags: IntArray)

fun interface g_2 {
    fun accept(value: Any?)
}

class b_2 private constructor() {
    companion object {
        @JvmStatic fun a(bundle: Bundle, key: String): IBinder? = bundle.getBinder(key)
    }
}
