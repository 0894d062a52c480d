// Stand-ins for ExoPlayer's MediaCodecUtil internals, MediaCodecInfo and Format under the R8 names the merged callback classes use.
package com.google.android.exoplayer2.mediacodec

class R8MediaCodecUtil private constructor() {
    fun interface e_2<T> {
        fun getScore(t: T): Int
    }

    class DecoderQueryException(cause: Throwable?) : Exception(cause)
}

open class d_2(@JvmField val a: String, private val supportedMimeTypes: Set<String>) {
    @Throws(R8MediaCodecUtil.DecoderQueryException::class)
    fun c(format: com.google.android.exoplayer2.m_2): Boolean = format.mimeType in supportedMimeTypes
}
