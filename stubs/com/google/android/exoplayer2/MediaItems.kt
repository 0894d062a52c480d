// Stand-ins for ExoPlayer's MediaItem, StarRating and Timeline that the merged callback classes use.
package com.google.android.exoplayer2

import android.os.Bundle
import android.os.IBinder
import com.google.common.collect.ImmutableList

/** MediaItem. */
class q_2(
    @JvmField val mediaId: String,
    @JvmField val clipping: c_2,
    @JvmField val localConfiguration: Any?,
    @JvmField val liveConfiguration: e_2,
    @JvmField val mediaMetadata: r_2,
) : f_2 {
    class e_2 : f_2 {
        companion object {
            @JvmField val h = e_2()
            @JvmField val i = f_2.a_2 { e_2() }
        }
    }

    open class c_2() : f_2 {
        @JvmField var builder: b_2.a_2? = null

        constructor(builder: b_2.a_2) : this() {
            this.builder = builder
        }

        companion object {
            @JvmField val i = c_2()
        }
    }

    class b_2 private constructor() {
        /** ClippingConfiguration.Builder. */
        class a_2 {
            @JvmField var a = 0L
            @JvmField var b = Long.MIN_VALUE
            @JvmField var c = false
            @JvmField var d = false
            @JvmField var e = false
        }

        companion object {
            @JvmField val h = f_2.a_2 { c_2() }

            @JvmStatic fun a(field: Int): String = Integer.toString(field, 36)
        }
    }

    companion object {
        @JvmStatic fun a(field: Int): String = Integer.toString(field, 36)
    }
}

/** StarRating. */
class b0_2 @JvmOverloads constructor(@JvmField val maxStars: Int, @JvmField val starRating: Float = -1.0f) : f_2 {
    companion object {
        @JvmStatic fun a(field: Int): String = Integer.toString(field, 36)
    }
}

/** Timeline. */
open class e0_2 : f_2 {
    class d_2 private constructor() {
        companion object {
            @JvmField val w = f_2.a_2 { e0_2() }
        }
    }

    /** Timeline.Period. */
    class b_2 : f_2 {
        @JvmField var uid: Any? = null
        @JvmField var id: Any? = null
        @JvmField var windowIndex = 0
        @JvmField var durationUs = 0L
        @JvmField var positionInWindowUs = 0L
        @JvmField var adPlaybackState: n2.a_2? = null
        @JvmField var isPlaceholder = false

        fun j(uid: Any?, id: Any?, windowIndex: Int, durationUs: Long, positionInWindowUs: Long, adPlaybackState: n2.a_2?, isPlaceholder: Boolean): b_2 {
            this.uid = uid
            this.id = id
            this.windowIndex = windowIndex
            this.durationUs = durationUs
            this.positionInWindowUs = positionInWindowUs
            this.adPlaybackState = adPlaybackState
            this.isPlaceholder = isPlaceholder
            return this
        }

        companion object {
            @JvmField val j = f_2.a_2 { b_2() }

            @JvmStatic fun h(field: Int): String = Integer.toString(field, 36)
        }
    }

    class c_2(
        @JvmField val windows: ImmutableList<Any?>,
        @JvmField val periods: ImmutableList<Any?>,
        @JvmField val shuffledWindowIndices: IntArray,
    ) : e0_2()

    companion object {
        /**
         * Both arguments are ignored and the list is always empty, unlike ExoPlayer, which reads
         * the bundled list back through the binder.
         */
        @JvmStatic fun a(creator: f_2.a_2, binder: IBinder?): ImmutableList<Any?> = ImmutableList.of()

        @JvmStatic fun r(field: Int): String = Integer.toString(field, 36)
    }
}
