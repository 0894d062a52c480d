package app.di

import org.koin.core.parameter.ParametersHolder
import app.services.JsonDefaults
import app.services.MatchApi
import app.utils.CoroutineUtils
import org.koin.core.scope.Scope
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import retrofit2.Retrofit

/**
 * A singleton object that defines how to create and inject a [MatchApi] instance.
 * This is used as a factory function by the Koin dependency injection framework.
 */
internal object FastFootballApiDefinition : Function2<Scope, ParametersHolder, MatchApi> {

    /**
     * Creates a new instance of [MatchApi] using Retrofit.
     *
     * @param scope The Koin [Scope] from which to resolve the application context.
     * @param it The [ParametersHolder] (unused).
     * @return A new [MatchApi] instance configured for the application.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): MatchApi {
        CoroutineUtils.appContext(scope)
        // Unlike the other API definitions, there is no interceptor and no cache, so each
        // resolution builds a fresh client and Retrofit instance.
        val okHttpClient = OkHttpClient.Builder().build()
        // The base URL is read from the remote config key backendUrl at creation time. Retrofit
        // throws if that value is not a valid URL ending in a slash.
        val retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(CoroutineUtils.remoteConfig().getString("backendUrl"))
            .addConverterFactory(
                Json(builderAction = JsonDefaults).asConverterFactory("application/json".toMediaType())
            )
            .build()
        return retrofit.create(MatchApi::class.java)
    }
}
