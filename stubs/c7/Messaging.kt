// Stand-ins for the FCM topic-subscriber internals under their R8 names (no served package exposes them).
package c7

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class c0_2(@JvmField val operation: String, @JvmField val topic: String)

open class f0_2 {
    @JvmField val pending = ArrayList<c0_2>()

    open fun e(operation: c0_2): Task<Void> {
        pending.add(operation)
        return Tasks.forResult(null)
    }

    open fun f() {}
}
