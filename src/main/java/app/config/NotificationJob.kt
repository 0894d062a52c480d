/*
 * One shared constant, so every caller runs this work on the same IO pool.
 */
package app.config

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** Where push-message work runs: off the main thread, since it reads from the network. */
object NotificationJob {
    val dispatcher: CoroutineContext = Dispatchers.IO
}
