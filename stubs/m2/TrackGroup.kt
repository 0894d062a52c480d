// Stand-in for ExoPlayer's TrackGroup.
package m2

import android.os.Bundle
import com.google.android.exoplayer2.f_2

class f0_2(@JvmField val id: String, vararg formats: com.google.android.exoplayer2.m_2?) : f_2 {
    @JvmField val formats: Array<out com.google.android.exoplayer2.m_2?> = formats
    @JvmField val c: Int = formats.size

    companion object {
        /**
         * Restores only the id, dropping the formats that ExoPlayer's TrackGroup restores.
         */
        @JvmField val g = f_2.a_2 { bundle: Bundle -> f0_2(bundle.getString("1", "")) }
    }
}

/** SampleQueue: its shared sample metadata holds a DRM session reference. */
class z_2 private constructor() {
    class b_2(@JvmField val b: Reference) {
        fun interface Reference {
            fun release()
        }
    }
}
