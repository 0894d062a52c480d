package app.di

import org.koin.core.parameter.ParametersHolder
import app.utils.CoroutineUtils
import com.google.android.gms.cast.framework.CastContext
import org.koin.core.scope.Scope

/**
 * This returns the Cast framework's shared CastContext rather than constructing one, so every
 * resolution yields that same object.
 */
internal object CastContextDefinition : Function2<Scope, ParametersHolder, CastContext> {
    /**
     * Provides a single instance of [CastContext] by obtaining the shared instance
     * from the Google Cast API.
     *
     * @param scope The Koin [Scope] from which to get the application context.
     * @param it The [ParametersHolder] (unused).
     * @return The shared [CastContext] instance.
     */
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): CastContext = CastContext.getSharedInstance(CoroutineUtils.appContext(scope))
}
