// Stand-ins for ExoPlayer's Bundleable types that the merged callback classes use (not the served jar's classes).
package com.google.android.exoplayer2

import android.os.Bundle

interface f_2 {
    fun interface a_2 {
        fun fromBundle_2(bundle: Bundle): f_2
    }
}

/** Heart rating. */
class o_2 @JvmOverloads constructor(@JvmField val hearted: Boolean? = null) : f_2 {
    companion object {
        @JvmStatic fun a(field: Int): String = Integer.toString(field, 36)
    }
}

/** Thumb rating. */
class d0_2 @JvmOverloads constructor(@JvmField val thumbsUp: Boolean? = null) : f_2 {
    companion object {
        @JvmStatic fun a(field: Int): String = Integer.toString(field, 36)
    }
}

class f0_2 private constructor() {
    /** Track group info. */
    class a_2(
        @JvmField val group: m2.f0_2,
        @JvmField val trackSupport: IntArray,
        @JvmField val trackType: Int,
        @JvmField val trackSelected: BooleanArray,
    ) : f_2 {
        companion object {
            @JvmStatic fun a(field: Int): String = Integer.toString(field, 36)
        }
    }
}
