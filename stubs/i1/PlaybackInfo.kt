// Stand-in for ExoPlayer's playback info.
package i1

open class a0_2(@JvmField val m: Int)
