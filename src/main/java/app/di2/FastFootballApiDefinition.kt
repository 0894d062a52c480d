package app.di2

import app.parameter.ParametersHolder
import app.services.JsonDefaults
import app.services.IFastFootballService
import app.utils.CoroutineUtils
import app.scope.Scope
import app.extensions.LiveDataExtensions
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * A singleton object that defines how to create and inject an [IFastFootballService] instance.
 * This is used as a factory function by the Koin dependency injection framework.
 */
internal object FastFootballApiDefinition : Function2<Scope, ParametersHolder, IFastFootballService> {

    /**
     * Creates a new instance of [IFastFootballService] using Retrofit.
     *
     * @param scope The Koin [Scope] from which to resolve the application context.
     * @param it The [ParametersHolder] (unused).
     * @return A new [IFastFootballService] instance configured for the application.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): IFastFootballService {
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
                LiveDataExtensions.toConverterFactory(
                    Json(builderAction = JsonDefaults),
                    "application/json".toMediaType()
                )
            )
            .build()
        return retrofit.create(IFastFootballService::class.java)
    }
}
