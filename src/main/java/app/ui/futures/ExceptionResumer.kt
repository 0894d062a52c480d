package app.ui.futures

import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

/** Resumes the continuation with the failure unchanged. */
object ExceptionResumer : (Throwable, Continuation<*>) -> Unit by
{
        /**
         * The awaiting coroutine throws t at its suspension point.
         */
        t: Throwable, c: Continuation<*> -> c.resumeWithException(t)
}
