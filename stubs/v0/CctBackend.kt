// Stand-ins for the datatransport CCT backend internals (no served package exposes them).
package v0

import java.io.Writer
import java.net.URL

open class b_2(@JvmField val a: Encoder, @JvmField val g: Int) {
    fun interface Encoder {
        @Throws(java.io.IOException::class)
        fun a(value: Any?, writer: Writer)
    }

    class a_2(@JvmField val a: URL, @JvmField val b: Any?, @JvmField val c: String?)

    class b_3(@JvmField val a: Int, @JvmField val b: URL?, @JvmField val c: Long)
}
