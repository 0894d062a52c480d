// Stand-ins for the Crashlytics controller and its non-fatal write task.
package t5

import java.util.concurrent.Executor

class q_2(@JvmField val e: Executor)

class s_2(
    @JvmField val controller: q_2,
    @JvmField val timestamp: Long,
    @JvmField val throwable: Throwable,
    @JvmField val thread: Thread,
) : Runnable {
    override fun run() {
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(throwable)
    }
}
