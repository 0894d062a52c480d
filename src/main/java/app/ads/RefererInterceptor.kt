package app.ads

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds a fixed Referer header to each request passing through this OkHttp interceptor before
 * forwarding it.
 */
class RefererInterceptor(private val referer: String) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // addHeader appends, so any Referer already present is kept alongside this one.
        val newRequest = request.newBuilder()
            .addHeader("Referer", referer)
            .build()
        return chain.proceed(newRequest)
    }
}
