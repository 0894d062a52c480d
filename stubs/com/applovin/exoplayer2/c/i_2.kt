// Stand-in for AppLovin's bundled ExoPlayer decoder OutputBuffer under its jar's name.
package com.applovin.exoplayer2.c

open class i_2 {
    fun interface a_2<T> {
        fun releaseOutputBuffer(outputBuffer: T)
    }
}
