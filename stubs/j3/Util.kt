// Stand-in for ExoPlayer's BundleableUtil.
package j3

import android.os.Bundle
import com.google.android.exoplayer2.f_2

class c_2 private constructor() {
    companion object {
        @JvmStatic fun c(creator: f_2.a_2, bundle: Bundle?): f_2? = bundle?.let { creator.fromBundle_2(it) }

        @JvmStatic fun b(creator: f_2.a_2, bundles: List<*>?, defaultValue: List<*>): List<*> =
            bundles?.map { creator.fromBundle_2(it as Bundle) } ?: defaultValue
    }
}
