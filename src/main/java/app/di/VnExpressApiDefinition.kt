package app.di

import org.koin.core.parameter.ParametersHolder
import app.utils.CoroutineUtils
import app.services.HeaderInterceptor
import app.services.JsonOptions
import app.services.VnExpressApi
import org.koin.core.scope.Scope
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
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
        // CoroutineUtils.vnExpressApi keeps the first service built, so later calls reuse it and skip
        // building another OkHttp client and Retrofit instance.
        val apiHolder = CoroutineUtils.vnExpressApi
        if (apiHolder != null) return apiHolder
        val okHttpClient = OkHttpClient.Builder().apply {
            // Every request made through this client passes through HeaderInterceptor.
            addInterceptor(HeaderInterceptor())
        }.build()
        val retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(System.getProperty("lovevn.vnexpress.url", "https://api3.vnexpress.net/api/"))
            .addConverterFactory(
                Json(builderAction = JsonOptions).asConverterFactory("application/json".toMediaType())
            )
            .build()
        // Storing the created proxy in CoroutineUtils.vnExpressApi is what lets the null check above return early on
        // later calls.
        return retrofit.create(VnExpressApi::class.java).also {
            CoroutineUtils.vnExpressApi = it
        }
    }
}
