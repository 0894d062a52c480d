/*
 * Supplies coroutine dispatchers, and io() returns the shared Dispatchers.IO pool.
 */
package app.dispatchers

import app.coroutines.DispatcherProvider
import kotlinx.coroutines.Dispatchers

class DefaultDispatcherProvider : DispatcherProvider {
    override fun io() = Dispatchers.IO
}
