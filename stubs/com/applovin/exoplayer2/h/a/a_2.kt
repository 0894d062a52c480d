// Stand-in for AppLovin's bundled ExoPlayer AdPlaybackState creator under its jar's name.
package com.applovin.exoplayer2.h.a

import android.os.Bundle
import com.applovin.exoplayer2.BundledValue
import com.applovin.exoplayer2.g_2

class a_2 private constructor() {
    class a_3 private constructor() {
        companion object {
            @JvmStatic fun b(bundle: Bundle): g_2 = BundledValue(bundle)
        }
    }

    companion object {
        @JvmStatic fun b(bundle: Bundle): g_2 = BundledValue(bundle)
    }
}
