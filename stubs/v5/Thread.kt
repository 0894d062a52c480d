// Stand-in for Crashlytics' report thread model and its builder.
package v5

class q_2(@JvmField val name: String, @JvmField val importance: Int, @JvmField val frames: List<*>?) {
    class a_2 {
        @JvmField var a: String? = null
        @JvmField var b: Int? = null
        @JvmField var c: List<*>? = null

        fun a(): q_2 {
            // Importance is checked only if the name is present, so just one missing field is
            // reported; null frames pass here, while Crashlytics' builder also requires frames.
            val name = a ?: throw IllegalStateException("Missing required properties: name")
            val importance = b ?: throw IllegalStateException("Missing required properties: importance")
            return q_2(name, importance, c)
        }
    }
}
