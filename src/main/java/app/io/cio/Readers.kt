/*
 * Reads at most limit bytes from the channel into an array, and fewer if the channel closes first.
 */
package app.io.cio

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.readRemaining
import io.ktor.utils.io.core.readBytes

suspend fun ByteReadChannel.toByteArray(limit: Int): ByteArray {
    return readRemaining(limit.toLong()).readBytes()
}
