package app.di

import org.koin.core.parameter.ParametersHolder
import app.utils.CoroutineUtils
import app.services.JsonOptions
import app.services.SsService
import app.services.UserAgentInterceptor
import org.koin.core.scope.Scope
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import retrofit2.Retrofit

internal object SofaScoreApiDefinition : Function2<Scope, ParametersHolder, SsService> {

    /**
     * Provides a lazy-loaded singleton instance of [SsService].
     *
     * @param scope The Koin [Scope] from which to resolve the application context.
     * @param it The [ParametersHolder] for dependency creation.
     * @return A singleton [SsService] instance.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): SsService {
        CoroutineUtils.appContext(scope)
        // CoroutineUtils.sofaScoreApi holds the first service built, so repeated resolution reuses
        // it instead of creating another OkHttp client and Retrofit instance.
        val apiHolder = CoroutineUtils.sofaScoreApi
        if (apiHolder != null) return apiHolder
        val okHttpClient = OkHttpClient.Builder().apply {
            // Every request made through this client passes through UserAgentInterceptor.
            addInterceptor(UserAgentInterceptor())
        }.build()
        val retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl("https://www.sofascore.com/")
            .addConverterFactory(
                Json(builderAction = JsonOptions).asConverterFactory("application/json".toMediaType())
            )
            .build()
        // Caching the proxy here is what lets the null check above return early on later calls.
        return retrofit.create(SsService::class.java).also {
            CoroutineUtils.sofaScoreApi = it
        }
    }
}
