/*
 * Supplies parts through a suspending call that may return null or throw IOException.
 */
package app.multipart

import java.io.IOException

interface PartSource {
    @Throws(IOException::class)
    suspend fun nextPart(): Part?
}
