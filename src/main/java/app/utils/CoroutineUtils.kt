/*
 * Process-wide holder for two API clients, which are set elsewhere and stay null until then, plus
 * lookups of the Koin Android context and the remote-config instance.
 */
package app.utils

import android.content.Context
import app.services.SsService
import app.services.VnExpressApi
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

object CoroutineUtils {
    var sofaScoreApi: SsService? = null
    var vnExpressApi: VnExpressApi? = null

    fun appContext(scope: Scope): Context = scope.androidContext()

    fun remoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
}
