// Stand-in for an AppLovin bundled-ExoPlayer extractor factory under its jar's name: it offers no extractor.
package com.applovin.exoplayer2.e.f

import com.applovin.exoplayer2.e.h_2

class d_2 private constructor() {
    companion object {
        @JvmStatic fun e(): Array<h_2> = arrayOf()

        /** Mp3Extractor's required-ID3-frame predicate: only the COMM frame and the TXXX frame are kept. */
        @JvmStatic fun f(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean =
            (id0 == 'C'.code && id1 == 'O'.code && id2 == 'M'.code && (id3 == 'M'.code || majorVersion == 2)) ||
                (id0 == 'M'.code && id1 == 'L'.code && id2 == 'L'.code && (id3 == 'T'.code || majorVersion == 2))
    }
}
