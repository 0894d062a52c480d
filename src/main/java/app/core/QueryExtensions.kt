/*
 * Turns a Firestore query's get task into a suspending call.
 */
package app.core

import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.delay

suspend fun Query.getResult(): QuerySnapshot {
    // Every call pauses 400 ms before the query starts. Once the task is pending, the wait cannot
    // be cancelled, because suspendCoroutine is not cancellable.
    delay(400)
    return suspendCoroutine<QuerySnapshot> { continuation ->
        get().addOnSuccessListener {
            continuation.resume(it)
        }.addOnFailureListener {
            continuation.resumeWithException(it)
        }
    }
}
