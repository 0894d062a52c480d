package app.ui.futures

import io.ktor.util.cio.ChannelWriteException
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

/** Resumes the continuation with I/O failures wrapped in a [ChannelWriteException], other failures unchanged. */
object IoFailureResumer : (Throwable, Continuation<*>) -> Unit by
{
        /**
         * IOException and its subclasses are wrapped with the original kept as cause. Anything
         * else resumes unchanged.
         */
        t: Throwable, c: Continuation<*> -> when (t){
            is IOException -> c.resumeWithException(ChannelWriteException("Write operation future failed", t))
            else -> c.resumeWithException(t)
        }
}
