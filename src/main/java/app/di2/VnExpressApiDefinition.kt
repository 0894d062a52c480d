package app.di2

import app.parameter.ParametersHolder
import app.utils.CoroutineUtils
import app.cache.ApiCache
import app.services.VnInterceptor
import app.services.VnJsonOptions
import app.services.VnExpressApi
import app.scope.Scope
import app.extensions.LiveDataExtensions
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit

internal object VnExpressApiDefinition : Function2<Scope, ParametersHolder, VnExpressApi> {

    /**
     * Provides a lazy-loaded singleton instance of [VnExpressApi].
     *
     * @param scope The Koin [Scope] from which to resolve the application context.
     * @param it The [ParametersHolder] for dependency creation.
     * @return A singleton [VnExpressApi] instance.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): VnExpressApi {
        CoroutineUtils.appContext(scope)
        // ApiCache.vnExpressApi keeps the first service built, so later calls reuse it and skip
        // building another OkHttp client and Retrofit instance.
        val apiHolder = ApiCache.vnExpressApi
        if (apiHolder != null) return apiHolder
        val okHttpClient = OkHttpClient.Builder().apply {
            // Every request made through this client passes through VnInterceptor.
            addInterceptor(VnInterceptor())
        }.build()
        val retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl("https://api3.vnexpress.net/api/")
            .addConverterFactory(
                LiveDataExtensions.toConverterFactory(
                    Json(builderAction = VnJsonOptions),
                    "application/json".toMediaType()
                )
            )
            .build()
        // Storing the created proxy in ApiCache is what lets the null check above return early on
        // later calls.
        return retrofit.create(VnExpressApi::class.java).also {
            ApiCache.vnExpressApi = it
        }
    }
}
