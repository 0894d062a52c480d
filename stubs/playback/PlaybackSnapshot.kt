// Stand-in for the ExoPlayer playback state the merged callback class hands to a listener.
package playback

open class PlaybackSnapshot(val payload: Any?)
