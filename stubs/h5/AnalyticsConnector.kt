// Stand-ins for the analytics-connector types.
package h5

fun interface a_2 {
    fun a(origin: String, listener: Any?): b_2?
}

interface b_2
