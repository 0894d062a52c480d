// Stand-in for Guava's ImmutableList under its R8 name.
package y4

open class o0_2(items: List<Any?>) : AbstractList<Any?>() {
    private val items = ArrayList(items)
    @JvmField val f: Int = items.size

    override val size: Int get() = items.size
    override fun get(index: Int): Any? = items[index]

    companion object {
        @JvmField val g = o0_2(emptyList())
    }
}
