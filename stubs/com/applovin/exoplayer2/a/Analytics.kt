// Stand-ins for AppLovin's bundled ExoPlayer analytics listener and collector under its jar's names.
package com.applovin.exoplayer2.a

interface b_2 {
    class a_2(@JvmField val realtimeMs: Long)

    fun onEvent(eventTime: a_2)
}

class a_2 private constructor() {
    companion object {
        @JvmStatic fun p(eventTime: b_2.a_2, listener: b_2) = listener.onEvent(eventTime)
    }
}
