// Stand-ins for the firebase-components Deferred handler and Provider under their R8 names.
package w6

class a_2 {
    fun interface a_3 {
        fun d(provider: b_2)
    }
}

fun interface b_2 {
    fun get(): Any?
}
