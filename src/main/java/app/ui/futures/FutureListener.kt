/*
 * Resumes a coroutine from a Netty future's completion callback, serving as the slow path of
 * awaitFuture.
 */
package app.ui.futures

import io.netty.util.concurrent.Future
import io.netty.util.concurrent.GenericFutureListener
import java.util.concurrent.ExecutionException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Resumes [continuation] with the finished future's value, or hands its failure to [exceptionHandler]. */
class FutureListener<T>(
    private val future: Future<T>,
    private val continuation: Continuation<T>,
    private val exceptionHandler: (Throwable, Continuation<*>) -> Unit,
) : GenericFutureListener<Future<T>> {
    override fun operationComplete(completed: Future<T>) {
        val value = try {
            // The stored future is read rather than the completed argument; they are the same
            // future when it is added as awaitFuture does.
            future.get()
        } catch (e: Throwable) {
            var failure = e
            while (failure is ExecutionException && failure.cause != null) failure = failure.cause!!
            exceptionHandler(failure, continuation)
            // Returning here keeps the continuation from being resumed a second time, since the
            // handler owns that.
            return
        }
        continuation.resume(value)
    }
}
