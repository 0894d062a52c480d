// Stand-in for an ExoPlayer listener interface under its R8 name (no member is called).
package l1

class f_2 {
    interface a_2
}
