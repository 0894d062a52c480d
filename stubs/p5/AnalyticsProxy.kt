// Stand-ins for the Crashlytics analytics-proxy internals (no served package exposes them).
package p5

class a_2 {
    @JvmField var a: Any? = null
    @JvmField var b: Any? = null
    @JvmField val c = ArrayList<s5.a_2>()
}

class b_2 {
    @JvmField var a: Any? = null
    @JvmField var b: Any? = null
}
