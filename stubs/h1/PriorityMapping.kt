// Stand-in for datatransport's PriorityMapping.
package h1

class a_2 private constructor() {
    enum class Priority { DEFAULT, VERY_LOW, HIGHEST }

    companion object {
        /**
         * An unknown value throws ArrayIndexOutOfBoundsException, not IllegalArgumentException.
         */
        @JvmStatic fun b(value: Int): Priority = Priority.values()[value]
    }
}
