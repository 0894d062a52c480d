// Stand-ins for AppLovin's bundled ExoPlayer DrmSessionReference and its empty reference under its jar's names.
package com.applovin.exoplayer2.d

class h private constructor() {
    fun interface a_2 {
        fun release()
    }
}

class g0_2 private constructor() {
    companion object {
        @JvmStatic fun a() {}
    }
}
