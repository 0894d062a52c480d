/*
 * Creates the ZingNewsApi Retrofit client from an OkHttp client with HeaderInterceptor, a kotlinx
 * JSON converter, and a base URL taken from the lovevn.zing.url system property or the default.
 * The property is read only when this definition runs, so changing it later does not affect a
 * client already built.
 */
package app.di

import app.services.HeaderInterceptor
import app.services.ZingNewsApi
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * This is registered as a single, so the client and converter are built once per container.
 */
internal val ZingNewsApiDefinition = { scope: Scope, params: ParametersHolder ->
    // Fails early when no Android context has been registered with Koin
    scope.androidContext()
    val okHttpClient = OkHttpClient.Builder().apply {
        // Every call made through the created ZingNewsApi passes through HeaderInterceptor.
        addInterceptor(HeaderInterceptor())
    }.build()

    val mediaType = "application/json".toMediaType()

    val json = Json {
        // Omit default-valued fields from requests. Accept non-strict JSON, and skip response
        // fields the models lack instead of failing to decode.
        encodeDefaults = false
        isLenient = true
        ignoreUnknownKeys = true
    }

    val retrofit = Retrofit.Builder()
        .client(okHttpClient)
        .baseUrl(System.getProperty("lovevn.zing.url", "https://stg.api.news.zing.vn/"))
        .addConverterFactory(json.asConverterFactory(mediaType))
        .build()

    retrofit.create(ZingNewsApi::class.java)
}
