package app.lookup

class SlotTable {

    companion object {
        // The first three slots map to case numbers 1, 2 and 3.
        @JvmField
        val slots = IntArray(EnumOrdinals.of(3).size).apply {
            // Needs at least three slots or these writes throw; any later slots stay 0.
            this[0] = 1
            this[1] = 2
            this[2] = 3
        }
    }
}
