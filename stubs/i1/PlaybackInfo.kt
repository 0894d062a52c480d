// Stand-in for ExoPlayer's playback info under its R8 name.
package i1

open class a0_2(@JvmField val m: Int)
