// Stand-in for the values() of an enum whose constants are kept as their int ordinals; app.lookup.SlotTable sizes its table with it.
package app.lookup

object EnumOrdinals {
    /** The values() of such an enum with [count] constants: their ordinals. */
    @JvmStatic
    fun of(count: Int): IntArray = IntArray(count) { it }
}
