// Stand-ins for AppLovin's bundled ExoPlayer Bundleable types under its jar's names (the AppLovin SDK here is a stand-in).
package com.applovin.exoplayer2

import android.os.Bundle

/**
 * ExoPlayer's Bundleable also declares toBundle(); this one does not.
 */
interface g_2 {
    fun interface a_2 {
        fun fromBundle(bundle: Bundle): g_2
    }
}

/** A Bundleable restored from a bundle: keeps the bundle it came from. */
open class BundledValue(@JvmField val bundle: Bundle) : g_2

/**
 * ExoPlayer's creators rebuild their own type from the bundle's keys; each factory here reads no
 * key and only wraps the bundle in a BundledValue.
 */
class ab_2 private constructor() {
    class c_2 private constructor() {
        companion object {
            @JvmStatic fun b(bundle: Bundle): g_2 = BundledValue(bundle)
        }
    }

    companion object {
        @JvmStatic fun b(bundle: Bundle): g_2 = BundledValue(bundle)
    }
}

class ba_2 private constructor() {
    class a_2 private constructor() {
        companion object {
            @JvmStatic fun b(bundle: Bundle): g_2 = BundledValue(bundle)
        }
    }

    companion object {
        @JvmStatic fun b(bundle: Bundle): g_2 = BundledValue(bundle)
    }
}

class o_2 private constructor() {
    companion object {
        @JvmStatic fun b(bundle: Bundle): g_2 = BundledValue(bundle)
    }
}

class an private constructor() {
    class a_2 private constructor() {
        companion object {
            @JvmStatic fun b(bundle: Bundle): g_2 = BundledValue(bundle)
        }
    }

    fun interface b_2 {
        fun b()
    }

    class e_2 private constructor() {
        companion object {
            @JvmStatic fun b(bundle: Bundle): g_2 = BundledValue(bundle)
        }
    }
}

class aj private constructor() {
    companion object {
        @JvmStatic fun c(bundle: Bundle): g_2 = BundledValue(bundle)
    }
}

class aq private constructor() {
    companion object {
        @JvmStatic fun b(bundle: Bundle): g_2 = BundledValue(bundle)
    }
}

class az private constructor() {
    companion object {
        @JvmStatic fun c(bundle: Bundle): g_2 = BundledValue(bundle)
    }
}

class p_2 private constructor() {
    companion object {
        @JvmStatic fun b(bundle: Bundle): g_2 = BundledValue(bundle)
    }
}
