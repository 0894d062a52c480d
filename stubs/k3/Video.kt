// Stand-ins for ExoPlayer's ColorInfo and VideoSize.
package k3

import com.google.android.exoplayer2.f_2

class b_2(@JvmField val colorSpace: Int, @JvmField val colorRange: Int, @JvmField val colorTransfer: Int, @JvmField val hdrStaticInfo: ByteArray?) : f_2 {
    companion object {
        @JvmStatic fun a(field: Int): String = Integer.toString(field, 36)

        @JvmField val h = f_2.a_2 { b_2(it.getInt(a(0), -1), it.getInt(a(1), -1), it.getInt(a(2), -1), it.getByteArray(a(3))) }
    }
}

class p_2(@JvmField val width: Int, @JvmField val height: Int, @JvmField val unappliedRotationDegrees: Int, @JvmField val pixelWidthHeightRatio: Float) : f_2 {
    companion object {
        @JvmStatic fun a(field: Int): String = Integer.toString(field, 36)
    }
}
