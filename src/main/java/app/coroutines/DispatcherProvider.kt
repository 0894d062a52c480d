/*
 * Puts the choice of dispatcher behind one method.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher

/** The dispatcher that the view models launch their data loads on. */
interface DispatcherProvider {
    fun io(): CoroutineDispatcher
}
