// Stand-in for FirebaseUI's Resource under its R8 name.
package a0

class d_2 private constructor(@JvmField val exception: Exception?) {
    companion object {
        @JvmStatic
        fun a(exception: Exception): d_2 = d_2(exception)
    }
}
