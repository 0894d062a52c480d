/*
 * Bridges Netty futures to coroutines, with FutureListener carrying the slow path. On the fast
 * path a failure is rethrown directly, while the listener hands it to the handler instead. A
 * handler therefore only sees failures of futures that were still running when awaited.
 */
package app.ui.futures

import io.netty.util.concurrent.Future as ListenableFuture
import java.util.concurrent.ExecutionException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A finished future is read at once without suspending. Otherwise the coroutine suspends until the
 * listener resumes it, and exceptionHandler decides how a failure resumes it.
 */
suspend fun <T> awaitFuture(future: ListenableFuture<T>, exceptionHandler: (Throwable, Continuation<*>) -> Unit): T =
    if (future.isDone) try {
        future.get()
    } catch (e: Throwable) {
        var failure = e
        // Rethrow the underlying failure instead of its ExecutionException wrappers
        while (failure is ExecutionException && failure.cause != null) {
            failure = failure.cause!!
        }
        // For example, ExecutionException(ExecutionException(IOException)) rethrows the
        // IOException.
        throw failure
    }
    else suspendCancellableCoroutine {
        // No cancellation hook is registered, so cancelling the waiting coroutine leaves the
        // future running and the listener attached.
        future.addListener(FutureListener(future, it, exceptionHandler))
    }

/**
 * Failures are routed through IoFailureResumer.
 */
suspend fun <T> awaitFutureIo(future: ListenableFuture<T>): T = awaitFuture(future, ioFailureHandler)

val ioFailureHandler = IoFailureResumer

val exceptionHandler = ExceptionResumer
