// Stand-in for Guava's Ints.IntArrayAsList under its R8 name.
package b5

class a_2 private constructor() {
    class a_3(private val array: IntArray, private val start: Int, private val end: Int) : AbstractList<Int>() {
        override val size: Int get() = end - start
        override fun get(index: Int): Int = array[start + index]
    }
}
