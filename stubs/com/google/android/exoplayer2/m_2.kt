// Stand-in for ExoPlayer's Format and its Builder (only what the merged callback classes read and set).
package com.google.android.exoplayer2

open class m_2(@JvmField val mimeType: String?) : f_2 {
    @JvmField var c: String? = null
    @JvmField var d: String? = null
    @JvmField var e: String? = null
    @JvmField var f = 0
    @JvmField var g = 0
    @JvmField var h = -1
    @JvmField var i = -1
    @JvmField var k: String? = null
    @JvmField var l: c2.a_2? = null
    @JvmField var m: String? = null
    @JvmField var n: String? = null
    @JvmField var o = -1
    @JvmField var r = Long.MAX_VALUE
    @JvmField var s = -1
    @JvmField var t = -1
    @JvmField var u = -1f
    @JvmField var v = 0
    @JvmField var w = 1f
    @JvmField var y = -1
    @JvmField var A = -1
    @JvmField var B = -1
    @JvmField var C = -1
    @JvmField var D = 0
    @JvmField var E = 0
    @JvmField var F = 0
    @JvmField var G = 0

    /**
     * The builder's m, n, u and w are not copied, unlike ExoPlayer's Format, which keeps every
     * builder value.
     */
    constructor(builder: a_2) : this(builder.j) {
        c = builder.a; d = builder.b; e = builder.c; f = builder.d; g = builder.e; h = builder.f; i = builder.g
        k = builder.h; l = builder.i; m = builder.j; n = builder.k; o = builder.l; r = builder.o; s = builder.p
        t = builder.q; u = builder.r; v = builder.s; w = builder.t; y = builder.v; A = builder.x; B = builder.y
        C = builder.z; D = builder.A; E = builder.B; F = builder.C; G = builder.D
    }

    /** Format.Builder. */
    class a_2 {
        @JvmField var a: String? = null
        @JvmField var b: String? = null
        @JvmField var c: String? = null
        @JvmField var d = 0
        @JvmField var e = 0
        @JvmField var f = -1
        @JvmField var g = -1
        @JvmField var h: String? = null
        @JvmField var i: c2.a_2? = null
        @JvmField var j: String? = null
        @JvmField var k: String? = null
        @JvmField var l = -1
        @JvmField var m: List<*>? = null
        @JvmField var n: com.google.android.exoplayer2.drm.b_2? = null
        @JvmField var o = Long.MAX_VALUE
        @JvmField var p = -1
        @JvmField var q = -1
        @JvmField var r = -1f
        @JvmField var s = 0
        @JvmField var t = 1f
        @JvmField var u: ByteArray? = null
        @JvmField var v = -1
        @JvmField var w: k3.b_2? = null
        @JvmField var x = -1
        @JvmField var y = -1
        @JvmField var z = -1
        @JvmField var A = -1
        @JvmField var B = -1
        @JvmField var C = 0
        @JvmField var D = 0
    }

    companion object {
        @JvmField val I = m_2(a_2())
        @JvmField val J = app.callbacks.MediaCallbackDispatcher(15)

        @JvmStatic fun d(field: Int): String = Integer.toString(field, 36)
        @JvmStatic fun e(index: Int): String = d(12) + "_" + Integer.toString(index, 36)
    }
}
