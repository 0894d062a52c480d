// Stand-in for ExoPlayer's ListenerSet.Event under its R8 name.
package j3

class n_2 {
    fun interface a_2 {
        fun invoke(listener: Any?)
    }

    fun interface b_2 {
        fun d(listener: Any?, flags: k_2)
    }
}
