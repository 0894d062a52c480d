// Stand-in for AppLovin's bundled ExoPlayer DRM event dispatcher under its jar's name.
package com.applovin.exoplayer2.d

class g_2 private constructor() {
    open class a_2 {
        @JvmField var keysLoaded = 0
        @JvmField var sessionsReleased = 0

        fun a() {
            keysLoaded++
        }

        fun c() {
            sessionsReleased++
        }
    }
}
