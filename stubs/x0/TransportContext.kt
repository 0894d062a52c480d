// Stand-ins for datatransport's TransportContext and its builder.
package x0

class t_2(@JvmField val backendName: String?, @JvmField val priority: Any?, @JvmField val extras: ByteArray?) {
    companion object {
        @JvmStatic fun a(): j_2.a_2 = j_2.a_2()
    }
}

class j_2 private constructor() {
    class a_2 {
        private var backendName: String? = null
        private var priority: Any? = null
        @JvmField var b: ByteArray? = null

        fun b(name: String?): a_2 = apply { backendName = name }
        fun c(value: Any?): a_2 = apply { priority = value }
        /**
         * A null name or priority passes here, while datatransport's builder throws for either
         * one.
         */
        fun a(): t_2 = t_2(backendName, priority, b)
    }
}
