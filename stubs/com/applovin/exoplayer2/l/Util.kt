// Stand-ins for AppLovin's bundled ExoPlayer Consumer and ListenerSet.Event under its jar's names.
package com.applovin.exoplayer2.l

fun interface h {
    fun accept(value: Any?)
}

class p_2 private constructor() {
    fun interface a_2<T> {
        fun invoke(listener: T)
    }
}
