// Stand-in for an R8-merged FirebaseUI continuation that keeps the original auth result.
package androidx.core.view.inputmethod

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

class a_2(private val result: Any?, private val kind: Int) : Continuation<Any?, Any?> {
    override fun then(task: Task<Any?>): Any? = result
}
