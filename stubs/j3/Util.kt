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
    }
}
