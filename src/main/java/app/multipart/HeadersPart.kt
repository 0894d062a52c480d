/*
 * Represents a part body made only of the given headers.
 */
package app.multipart

import http.PartHeaders

class HeadersPart(override val headers: PartHeaders) : PartBody.HeadersOnly()
