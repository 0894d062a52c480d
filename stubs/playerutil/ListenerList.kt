// Stand-in for ExoPlayer's ListenerSet under a readable name.
package playerutil

interface ListenerList {
    fun interface Event {
        fun invoke(listener: Any?)
    }
}
