// Stand-in for Guava's MoreObjects.firstNonNull under its R8 name.
package x4

class g_2 private constructor() {
    companion object {
        @JvmStatic fun a(first: Any?, second: Any?): Any = first ?: second ?: throw NullPointerException()
    }
}
