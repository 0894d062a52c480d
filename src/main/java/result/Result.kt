/*
 * Sealed parent of Ok and Err, so a when over a Result can be exhaustive.
 */
package result

sealed class Result<out V, out E>
