// Stand-ins for the content-type and header types of the app.multipart parts (Ktor-like, not Ktor's own).
package http

data class BodyContentType(val contentType: String)

class PartHeaders(val values: Map<String, List<String>>)
