/*
 * Wraps one value and a flag so the value is handed out a single time.
 */
package app.config

/**
 * A value that is handed out once: the first consume() returns it, every later call returns null,
 * so an event kept in a LiveData is not handled again when an observer re-subscribes.
 */
class ConsumableValue<T>(private val value: T) {
    private var consumed = false

    fun consume(): T? {
        if (consumed) return null
        // The flag is set before the value is returned, so a null value also counts as consumed.
        consumed = true
        return value
    }
}
