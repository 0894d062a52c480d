// Stand-ins for ExoPlayer's Assertions and BundleableUtil under their R8 names.
package j3

import android.os.Bundle
import com.google.android.exoplayer2.f_2

class a_2 private constructor() {
    companion object {
        @JvmStatic fun b(expression: Boolean) {
            require(expression)
        }
    }
}

class c_2 private constructor() {
    companion object {
        @JvmStatic fun c(creator: f_2.a_2, bundle: Bundle?): f_2? = bundle?.let { creator.fromBundle_2(it) }

        @JvmStatic fun b(creator: f_2.a_2, bundles: List<*>?, defaultValue: List<*>): List<*> =
            bundles?.map { creator.fromBundle_2(it as Bundle) } ?: defaultValue
    }
}

/** Util.SDK_INT under its R8 name. */
class d0_2 private constructor() {
    companion object {
        @JvmField val a = android.os.Build.VERSION.SDK_INT
    }
}
