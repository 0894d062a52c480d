/*
 * Failure case of Result holding the error value; it prints as "Err(value)".
 */
package result

data class Err<out E>(val value: E) : Result<Nothing, E>() {
    override fun toString(): String = "Err($value)"
}
