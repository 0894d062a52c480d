/*
 * Attaches one throwable to another as suppressed by calling Throwable.addSuppressed through
 * reflection, and does nothing when that method is not found. The lookup runs once, when
 * SuppressedMethodHolder is first used. createStrategy hands out the shared default Random.
 */
package app.util.suppress

import kotlin.random.Random
import java.lang.reflect.Method

public open class ThrowableSuppressor {

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // The ?. call skips the invoke when the lookup found no method.
        SuppressedMethodHolder.addSuppressedMethod?.invoke(cause, exception)
    }

    // Looked up by reflection; stays null when Throwable has no addSuppressed(Throwable)
    object SuppressedMethodHolder {
        @JvmField
        public val addSuppressedMethod: Method?

        init {
            val throwableMethods = Throwable::class.java.methods
            addSuppressedMethod = throwableMethods.find {
                it.name == "addSuppressed"
                        && it.parameterTypes.size == 1
                        && it.parameterTypes[0] == Throwable::class.java
            }
            throwableMethods.find { it.name == "getSuppressed" }
        }

    }

    open fun createStrategy(): Random = Random.Default
}
