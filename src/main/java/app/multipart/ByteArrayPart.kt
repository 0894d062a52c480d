/*
 * Wraps a byte array as a part body with no content type or headers.
 */
package app.multipart

import http.BodyContentType
import http.PartHeaders

class ByteArrayPart(val bytes: ByteArray) : PartBody.Bytes() {

    override val contentType: BodyContentType? get() = null

    override val headers: PartHeaders? get() = null

    override val size: Long get() = bytes.size.toLong()

    override fun readBytes(): ByteArray {
        // Returns the stored array itself, so later changes to it alter the part.
        return bytes
    }
}
