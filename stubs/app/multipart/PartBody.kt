// Stand-in for the multipart body types that app.multipart's parts extend (Ktor-like, not Ktor's own).
package app.multipart

import http.BodyContentType
import http.PartHeaders

sealed class PartBody : Part {
    abstract class Bytes : PartBody() {
        abstract val contentType: BodyContentType?
        abstract val headers: PartHeaders?
        abstract val size: Long
        abstract fun readBytes(): ByteArray
    }

    abstract class HeadersOnly : PartBody() {
        abstract val headers: PartHeaders
    }
}

interface Part
