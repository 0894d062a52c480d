/*
 * Bridges a Play services task failure into a suspended coroutine by resuming it with the task's
 * exception.
 */
package app.core

import com.google.android.gms.tasks.OnFailureListener
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class ContinuationFailureListener(val continuation: CancellableContinuation<String>) :
    OnFailureListener {
    override fun onFailure(it: Exception) {
        continuation.resumeWithException(it)
    }
}
