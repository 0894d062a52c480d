// Stand-in for the R8 enum-unboxing helper that app.lookup.SlotTable sizes its table with.
package ads

object AdListenerImpl {
    /** The unboxed values() of an enum with [count] constants: their ordinals. */
    @JvmStatic
    fun d(count: Int): IntArray = IntArray(count) { it }
}
