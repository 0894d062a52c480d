package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Nothing is taken from the scope or the parameters, so this resolves without any other
 * registration.
 */
internal object ServiceProviderDefinition : Function2<Scope, ParametersHolder, KoinServiceProvider> {

    /**
     * Provides a single instance of [KoinServiceProvider].
     *
     * @param scope The Koin [Scope] (unused).
     * @param parametersHolder The [ParametersHolder] (unused).
     * @return A new [KoinServiceProvider] instance.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): KoinServiceProvider = KoinServiceProvider()
}
