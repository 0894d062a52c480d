// Stand-in for ExoPlayer's AdPlaybackState and AdGroup.
package n2

import android.net.Uri
import android.os.Bundle
import com.google.android.exoplayer2.f_2

class a_2(
    @JvmField val adsId: Any?,
    @JvmField val groups: Array<a_3>,
    @JvmField val adResumePositionUs: Long,
    @JvmField val contentDurationUs: Long,
    @JvmField val removedAdGroupCount: Int,
) : f_2 {
    class a_3(
        @JvmField val timeUs: Long,
        @JvmField val count: Int,
        @JvmField val states: IntArray,
        @JvmField val uris: Array<Uri>,
        @JvmField val durationsUs: LongArray,
        @JvmField val contentResumeOffsetUs: Long,
        @JvmField val isServerSideInserted: Boolean,
    ) : f_2 {
        companion object {
            @JvmStatic fun b(field: Int): String = Integer.toString(field, 36)

            /**
             * Restores only time and count; ExoPlayer's AdGroup restores every field.
             */
            @JvmField val j = f_2.a_2 { bundle: Bundle ->
                a_3(bundle.getLong(b(0)), bundle.getInt(b(1), -1), IntArray(0), arrayOf(), LongArray(0), 0L, false)
            }
        }
    }

    companion object {
        @JvmStatic fun b(field: Int): String = Integer.toString(field, 36)

        @JvmField val i = a_2(null, arrayOf(), 0L, -9223372036854775807L, 0)
        /**
         * Ignores the bundle; ExoPlayer restores every field but the ads id.
         */
        @JvmField val k = f_2.a_2 { a_2(null, arrayOf(), 0L, -9223372036854775807L, 0) }
    }
}
