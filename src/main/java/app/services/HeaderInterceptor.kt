/*
 * OkHttp interceptor that sets each request's User-Agent from remote config, read afresh on every
 * call, replacing any earlier value.
 */
package app.services

import app.utils.CoroutineUtils
import okhttp3.Interceptor
import okhttp3.Response

/** Sends the remote-config "header" as the User-Agent of the article API requests. */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("User-Agent", CoroutineUtils.remoteConfig().getString("header")).build())
}
