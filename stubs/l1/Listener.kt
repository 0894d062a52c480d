// Stand-in for an ExoPlayer listener interface (no member is called).
package l1

class f_2 {
    interface a_2
}
