// Stand-in for AppLovin's bundled ExoPlayer Id3Decoder.FramePredicate under its jar's name.
package com.applovin.exoplayer2.g.e

class g_2 private constructor() {
    fun interface a_2 {
        fun evaluate(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean
    }
}
