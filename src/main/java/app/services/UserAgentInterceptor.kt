/*
 * OkHttp interceptor that adds a fixed Referer and a User-Agent from remote config to every
 * outgoing request. The config is read on each request. addHeader appends, so an existing header
 * with the same name is kept as well.
 */
package app.services

import app.utils.CoroutineUtils
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class UserAgentInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
            .newBuilder()
            .addHeader("Referer", "https://www.sofascore.com/")
            .addHeader("User-Agent", CoroutineUtils.remoteConfig().getString("header"))
            .build()
        return chain.proceed(request)
    }

}
