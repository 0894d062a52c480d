// Stand-ins for MediaCodecUtil's ScoreProvider (private in ExoPlayer) and for the MediaCodecInfo (d_2) that the merged callback classes score.
package com.google.android.exoplayer2.mediacodec

fun interface ScoreProvider<T> {
    fun getScore(t: T): Int
}

open class d_2(@JvmField val a: String, private val supportedMimeTypes: Set<String>) {
    @Throws(MediaCodecUtil.DecoderQueryException::class)
    fun c(format: com.google.android.exoplayer2.m_2): Boolean = format.mimeType in supportedMimeTypes
}
