/*
 * Success case of Result holding the value; it prints as "Ok(value)".
 */
package result

data class Ok<V>(val value: V) : Result<V, Nothing>() {
    override fun toString(): String = "Ok($value)"
}
