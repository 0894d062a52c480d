// Stand-in for ExoPlayer's Cast extension (not served): it plays on the Cast session's receiver stand-in.
package com.google.android.exoplayer2.ext.cast

import com.google.android.exoplayer2.MediaItem
import com.google.android.gms.cast.framework.CastContext

interface SessionAvailabilityListener {
    fun onCastSessionAvailable()
    fun onCastSessionUnavailable()
}

class CastPlayer(private val castContext: CastContext) {
    private var listener: SessionAvailabilityListener? = null
    /**
     * Here it reaches the receiver only at the next setMediaItems; ExoPlayer's CastPlayer applies
     * it at once.
     */
    var playWhenReady = false

    init {
        castContext.sessionManager.addSessionListener { available ->
            if (available) listener?.onCastSessionAvailable() else listener?.onCastSessionUnavailable()
        }
    }

    fun setSessionAvailabilityListener(listener: SessionAvailabilityListener?) {
        this.listener = listener
    }

    fun setMediaItems(mediaItems: List<MediaItem>) {
        val client = castContext.sessionManager.currentCastSession?.remoteMediaClient ?: return
        client.queue.clear()
        mediaItems.forEach { client.queue += it.localConfiguration?.uri?.toString() }
        client.isPlaying = playWhenReady
    }
}
