// Stand-in for an ExoPlayer analytics listener under the readable name the merged callback class uses.
package analytics

fun interface PlayerEventListener {
    fun onEvent()
}
