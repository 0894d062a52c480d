// Stand-ins for AppLovin's bundled ExoPlayer progressive-source types under its jar's names.
package com.applovin.exoplayer2.h

import com.applovin.exoplayer2.e.l_2

/** ProgressiveMediaExtractor under its jar's name. */
open class s_2(@JvmField val extractorsFactory: l_2?) {
    fun interface a_2 {
        fun createProgressiveMediaExtractor(): s_2
    }
}

class u_2 private constructor() {
    class a_2 private constructor() {
        companion object {
            @JvmStatic fun b(factory: l_2): s_2 = s_2(factory)
        }
    }
}
