// Stand-in for the Cast receiver's media control: it keeps what the receiver was told to play.
package com.google.android.gms.cast.framework.media

class RemoteMediaClient {
    /** The URIs loaded on the receiver, in order; stop empties it. */
    val queue = mutableListOf<String?>()
    var isPlaying = false

    fun stop() {
        queue.clear()
        isPlaying = false
    }
}
