// Stand-ins for ExoPlayer's track-selection parameters and override.
package g3

import android.os.Bundle
import com.google.android.exoplayer2.f_2

class j_2(@JvmField val builder: a_2) : f_2 {
    class a_2(@JvmField val bundle: Bundle?)
}

class c_2 private constructor() {
    /**
     * Unlike ExoPlayer's SelectionOverride, tracks are neither copied nor sorted.
     */
    class e_2(@JvmField val groupIndex: Int, @JvmField val tracks: IntArray, @JvmField val type: Int) : f_2 {
        companion object {
            @JvmStatic fun a(field: Int): String = Integer.toString(field, 36)
        }
    }
}
