// Stand-ins for the Crashlytics analytics receivers.
package r5

import java.util.concurrent.TimeUnit

class c_2(@JvmField val logger: e_2, @JvmField val unit: TimeUnit)

class d_2 {
    @JvmField val handlers = ArrayList<s5.a_2>()

    fun a(handler: s5.a_2) {
        handlers.add(handler)
    }
}

class e_2(@JvmField val connector: h5.a_2)
