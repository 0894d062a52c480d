// Stand-ins for ExoPlayer internals under the R8 names that the merged callback classes use (not the served jar's names).
package com.google.android.exoplayer2

class l_2 {
    interface e_2
}

/** Media metadata under its R8 name. */
open class r_2 : f_2 {
    companion object {
        @JvmField val J = r_2()
        @JvmField val K = f_2.a_2 { r_2() }
    }
}

/** Playback parameters under their R8 name. */
open class v_2

class w_2 {
    /** The player listener under its R8 name: only the events the merged classes send. */
    interface c_2 {
        fun y(reason: Int)
        fun N(metadata: r_2?)
        fun g(items: List<*>?)
        fun Y(parameters: v_2?)
        fun r()
        fun d()
        fun I(value: Any?)
        fun d0(error: PlaybackException?)
    }
}

class j_2 {
    class b_2(@JvmField val `this$0`: j_2)

    @JvmField var N: r_2? = null
}
