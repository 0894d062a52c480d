// Stand-in for an AppLovin bundled-ExoPlayer extractor factory under its jar's name: it offers no extractor.
package com.applovin.exoplayer2.e.h

import com.applovin.exoplayer2.e.h_2

class c_2 private constructor() {
    companion object {
        @JvmStatic fun b(): Array<h_2> = arrayOf()
    }
}
