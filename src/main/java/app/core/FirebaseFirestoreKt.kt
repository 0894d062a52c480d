package app.core

import com.google.firebase.firestore.d_2
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.delay
import snapshot.FirestoreSnapshot

suspend fun d_2.getResult2(): FirestoreSnapshot {
    // Every call pauses 400 ms before the query starts. Once the task is pending, the wait cannot
    // be cancelled, because suspendCoroutine is not cancellable.
    delay(400)
    return suspendCoroutine<FirestoreSnapshot> { continuation ->
        a().addOnSuccessListener {
            continuation.resume(it)
        }.addOnFailureListener {
            continuation.resumeWithException(it)
        }
    }
}
