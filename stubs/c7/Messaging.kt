// Stand-ins for the FCM topic-subscriber internals (no served package exposes them).
package c7

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class c0_2(@JvmField val operation: String, @JvmField val topic: String)

/** The FCM client-event proto encoder. */
class u_2 private constructor() {
    companion object {
        @JvmField val a = i6.g_2()
    }
}

open class f0_2 {
    @JvmField val pending = ArrayList<c0_2>()

    open fun e(operation: c0_2): Task<Void> {
        pending.add(operation)
        return Tasks.forResult(null)
    }

    open fun f() {}
}
