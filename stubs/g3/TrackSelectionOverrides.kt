// Stand-in for ExoPlayer's TrackSelectionOverrides.TrackSelectionOverride.
package g3

import com.google.android.exoplayer2.f_2

class i_2 private constructor() {
    /**
     * Unlike ExoPlayer, track indices get no range check.
     */
    class a_2 @JvmOverloads constructor(@JvmField val group: m2.f0_2, @JvmField val trackIndices: List<*> = (0 until group.c).toList()) : f_2
}
