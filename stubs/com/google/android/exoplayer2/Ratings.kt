// Stand-ins for ExoPlayer's Rating and PercentageRating.
package com.google.android.exoplayer2

open class y_2 : f_2 {
    companion object {
        @JvmField val c = f_2.a_2 { y_2() }
    }
}

class u_2 @JvmOverloads constructor(@JvmField val percent: Float = -1f) : y_2()
