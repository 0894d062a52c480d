// Stand-in for ExoPlayer's VideoFrameReleaseHelper under a readable name: the vsync period and offset.
package framerelease

import android.view.Display

open class FrameReleaseHelper {
    var refreshPeriodNs = -9223372036854775807L
    var refreshOffsetNs = -9223372036854775807L

    class DisplayHelper {
        fun interface Listener {
            fun onDisplayChanged(display: Display?)
        }
    }
}
