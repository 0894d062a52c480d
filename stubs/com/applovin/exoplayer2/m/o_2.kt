// Stand-in for an AppLovin bundled-ExoPlayer Bundleable creator under its jar's name.
package com.applovin.exoplayer2.m

import android.os.Bundle
import com.applovin.exoplayer2.BundledValue
import com.applovin.exoplayer2.g_2

class o_2 private constructor() {
    companion object {
        @JvmStatic fun b(bundle: Bundle): g_2 = BundledValue(bundle)
    }
}
