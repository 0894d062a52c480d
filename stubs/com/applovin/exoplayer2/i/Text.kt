// Stand-ins for AppLovin's bundled ExoPlayer subtitle decoder and output buffer under its jar's names.
package com.applovin.exoplayer2.i

open class k_2 : com.applovin.exoplayer2.c.i_2()

open class c_2 {
    @JvmField val released = ArrayList<k_2>()

    companion object {
        @JvmStatic fun a(decoder: c_2, buffer: k_2) {
            decoder.released.add(buffer)
        }
    }
}
