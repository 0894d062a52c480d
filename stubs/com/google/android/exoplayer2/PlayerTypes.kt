// Stand-ins for the ExoPlayer internals that the merged callback classes use: media metadata, playback parameters, the player listener, the player (not the served jar's classes).
package com.google.android.exoplayer2

class l_2 {
    interface e_2
}

/** Media metadata. */
open class r_2() : f_2 {
    @JvmField var builder: a_2? = null

    /**
     * Only the builder reference is kept, unlike ExoPlayer's MediaMetadata, which copies each
     * builder value into its own fields.
     */
    constructor(builder: a_2) : this() {
        this.builder = builder
    }

    /** MediaMetadata.Builder. */
    class a_2 {
        @JvmField var a: CharSequence? = null
        @JvmField var b: CharSequence? = null
        @JvmField var c: CharSequence? = null
        @JvmField var d: CharSequence? = null
        @JvmField var e: CharSequence? = null
        @JvmField var f: CharSequence? = null
        @JvmField var g: CharSequence? = null
        @JvmField var h: android.net.Uri? = null
        @JvmField var i: y_2? = null
        @JvmField var j: y_2? = null
        @JvmField var k: ByteArray? = null
        @JvmField var l: Int? = null
        @JvmField var m: android.net.Uri? = null
        @JvmField var n: Int? = null
        @JvmField var o: Int? = null
        @JvmField var p: Int? = null
        @JvmField var q: Boolean? = null
        @JvmField var r: Int? = null
        @JvmField var s: Int? = null
        @JvmField var t: Int? = null
        @JvmField var u: Int? = null
        @JvmField var v: Int? = null
        @JvmField var w: Int? = null
        @JvmField var x: CharSequence? = null
        @JvmField var y: CharSequence? = null
        @JvmField var z: CharSequence? = null
        @JvmField var A: Int? = null
        @JvmField var B: Int? = null
        @JvmField var C: CharSequence? = null
        @JvmField var D: CharSequence? = null
        @JvmField var E: CharSequence? = null
        @JvmField var F: android.os.Bundle? = null
    }

    companion object {
        @JvmStatic fun a(field: Int): String = Integer.toString(field, 36)

        @JvmField val J = r_2()
        @JvmField val K = f_2.a_2 { r_2() }
    }
}

/** Playback parameters. */
open class v_2

class w_2 {
    /** The player listener: only the events the merged classes send. */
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
