/*
 * Handles each proxied GET. It rejects every caller except the registered cast receiver and treats
 * the request path as an upstream URL. It fetches that URL with OkHttp, using the configured
 * Referer and User-Agent, and streams a successful body back as octet-stream with open CORS
 * headers. Failed requests and thrown exceptions are only printed and sent to Crashlytics, and no
 * response is written for them here.
 */
package app.services

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.melvavel.lovevn.activities.LivePlayerActivity
import com.melvavel.lovevn.models.exceptions.CastServerRequestException
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HeadersImpl
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.OutgoingContent
import io.ktor.server.application.ApplicationCall
import io.ktor.server.plugins.origin
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.jvm.javaio.copyTo
import okhttp3.Request
import okhttp3.Response

class StreamProxy(private val context: Context) : suspend (PipelineContext<Unit, ApplicationCall>, Unit) -> Unit {

    override suspend fun invoke(ctx: PipelineContext<Unit, ApplicationCall>, subject: Unit) {
        val call = ctx.context
        // Only the cast receiver that was sent the server's URL may use it.
        if (ServerConfig.receiver?.hostAddress != call.request.origin.remoteAddress) {
            call.respond(HttpStatusCode.Forbidden)
            return
        }
        // The requested path, without its leading slash, is the upstream URL
        val url = call.request.origin.uri.drop(1)
        val client = LivePlayerActivity.createHttpClient(context, ServerConfig.referer)
        // An unparseable URL makes url() throw here, outside the try below.
        val request = Request.Builder()
            .url(url)
            .apply {
                ServerConfig.referer?.let { header("Referer", it) }
                header("User-Agent", ServerConfig.userAgent)
            }
            .build()
        try {
            val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
            if (response.isSuccessful) {
                // Runs the response pipeline directly with this content, so ktor writes the
                // headers and then streams the body.
                call.response.pipeline.execute(call, ResponseContent(response))
            } else {
                // Calling body.string() reads and closes the upstream body, and its text becomes
                // the exception message.
                val exception = CastServerRequestException("${response.body?.string()}")
                exception.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(exception)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Streams one OkHttp response to the client. The type is always octet-stream whatever upstream
     * sent, and the CORS headers allow any origin.
     */
    class ResponseContent(private val response: Response) :
        OutgoingContent.WriteChannelContent() {
        override val contentType: ContentType get() = ContentType.parse("application/octet-stream")
        override val headers: Headers get() = HeadersImpl(
            listOf(
                "Access-Control-Allow-Methods" to listOf("DELETE, GET, POST, PUT, OPTIONS"),
                "Access-Control-Allow-Origin" to listOf("*"),
                "Access-Control-Allow-Headers" to listOf("X-Requested-With")
            ).toMap()
        )

        override suspend fun writeTo(channel: ByteWriteChannel) {
            // Copies until end of stream, and use closes the upstream stream afterwards; a null
            // body writes nothing.
            response.body?.byteStream()?.use { it.copyTo(channel, Long.MAX_VALUE) }
        }
    }
}
