// Replacement for the servers the app calls (the backend REST API at remote-config backendUrl, the
// Zing and VnExpress article APIs): plain JDK HTTP server answering from a JSON data file read on every request.
package server

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * Data file: {"matches": [match...], "highlights": [match...], "matchLinks": {"<match id>": [link...]},
 * "highlightLinks": {"<match id>": [highlight...]}, "zing": {"<article id>": article},
 * "vnexpress": {"<article id>": article}}. Backend calls need an "Authorization: Bearer <token>" header.
 */
object ReplacementServer {

    /** Starts on 127.0.0.1; port 0 picks a free port (read it from the result's address). */
    fun start(dataFile: File, port: Int): HttpServer =
        HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/") { exchange -> exchange.use { handle(it, dataFile) } }
            start()
        }

    private fun handle(exchange: HttpExchange, dataFile: File) {
        if (exchange.requestMethod != "GET") return exchange.send(405, null)
        val path = exchange.requestURI.path.trimEnd('/')
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val data = JsonParser.parseString(dataFile.readText()).asJsonObject
        when {
            path.endsWith("/v2/getArticleContent") -> exchange.send(data.entry("zing", query["id"]))
            path.endsWith("/article") -> exchange.send(data.entry("vnexpress", query["article_id"]))
            else -> {
                if (exchange.requestHeaders.getFirst("Authorization")?.startsWith("Bearer ") != true) return exchange.send(401, null)
                val parts = path.trim('/').split('/')
                exchange.send(
                    when {
                        parts == listOf("matches") -> data.get("matches") ?: JsonParser.parseString("[]")
                        parts == listOf("highlights") -> data.get("highlights") ?: JsonParser.parseString("[]")
                        parts.size == 2 && parts[0] == "matches" -> data.getAsJsonArray("matches")
                            ?.firstOrNull { (it as? JsonObject)?.get("docId")?.asString == parts[1] }
                        parts.size == 4 && parts[0] == "matches" && parts[2] == "lives" && parts[3] == "links" -> data.entry("matchLinks", parts[1])
                        parts.size == 3 && parts[0] == "highlights" && parts[2] == "links" -> data.entry("highlightLinks", parts[1])
                        else -> null
                    }
                )
            }
        }
    }

    private fun JsonObject.entry(table: String, key: String?): JsonElement? = key?.let { getAsJsonObject(table)?.get(it) }

    private fun HttpExchange.send(body: JsonElement?) = if (body == null) send(404, null) else send(200, body.toString())

    private fun HttpExchange.send(status: Int, body: String?) {
        val bytes = body?.toByteArray() ?: ByteArray(0)
        responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) responseBody.use { it.write(bytes) }
    }
}

/** Usage: ReplacementServerKt <data file> <port> */
fun main(args: Array<String>) {
    require(args.size == 2) { "usage: <data file> <port>" }
    val server = ReplacementServer.start(File(args[0]), args[1].toInt())
    println("Serving ${args[0]} on http://127.0.0.1:${server.address.port}/")
}
