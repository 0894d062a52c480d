package app.di

import org.koin.core.parameter.ParametersHolder
import app.utils.CoroutineUtils
import app.config.RemoteConfigProvider
import org.koin.core.scope.Scope

/**
 * This is built only from the context that CoroutineUtils.appContext returns for this scope. No
 * other scope entry or parameter is read.
 */
internal object RemoteConfigDefinition : Function2<Scope, ParametersHolder, RemoteConfigProvider> {
    /**
     * Represents a dependency module for define remote config provider instance.
     *
     * @param scope the dependency [Scope] from which dependencies can be retrieved
     * @param it the parameter's holder
     * @return dependencies instance
     */
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): RemoteConfigProvider = RemoteConfigProvider(CoroutineUtils.appContext(scope))
}
