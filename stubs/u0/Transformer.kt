// Stand-in for datatransport's Transformer under its R8 name.
package u0

fun interface e_2 {
    fun apply(value: Any?): Any?
}
