package app.services

import af.AppHolder
import android.content.Context
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.melvavel.lovevn.activities.LivePlayerActivity
import com.melvavel.lovevn.models.exceptions.CastServerRequestException
import okhttp3.Request
import okhttp3.Response

class StreamProxy(private val context: Context) : suspend ra.e_2<Unit, v9.b_2>.(Unit) -> Unit {

    override suspend fun invoke(ctx: ra.e_2<Unit, v9.b_2>, subject: Unit) {
        val call = ctx.context
        // The requested path, without its leading slash, is the upstream URL
        val url = x9.l_2.a(call.b()).uri.drop(1)
        val client = LivePlayerActivity.createHttpClient(context, ServerConfig.referer)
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
                call.response.b().b(call, ResponseContent(response))
            } else {
                val exception = CastServerRequestException("${response.body}")
                exception.printStackTrace()
                val controller = AppHolder.M().a.g
                val thread = Thread.currentThread()
                val currentTimeMillis = System.currentTimeMillis()
                controller.e.a(t5.g_2(t5.s_2(controller, currentTimeMillis, exception, thread)))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val controller = AppHolder.M().a.g
            val thread = Thread.currentThread()
            val currentTimeMillis = System.currentTimeMillis()
            android.support.v4.media.session.f_2.o(controller.e, t5.s_2(controller, currentTimeMillis, e, thread))
        }
    }

    class ResponseContent(private val response: Response) :
        ba.f_2.e_2() {
        override fun b(): y9.c_2 = y9.c_2.b_2.a("application/octet-stream")
        override fun c(): y9.j_2 = y9.l_2(
            listOf(
                "Access-Control-Allow-Methods" to listOf("DELETE, GET, POST, PUT, OPTIONS"),
                "Access-Control-Allow-Origin" to listOf("*"),
                "Access-Control-Allow-Headers" to listOf("X-Requested-With")
            ).toMap()
        )

        override suspend fun e(channel: sa.p_2) {
            response.body?.source()?.let { ab.c_2.d(it, channel, Long.MAX_VALUE) }
        }
    }
}
