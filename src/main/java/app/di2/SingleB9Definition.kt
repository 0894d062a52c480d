package app.di2

import app.parameter.ParametersHolder
import app.di.KoinServiceProvider
import app.scope.Scope

/**
 * Nothing is taken from the scope or the parameters, so this resolves without any other
 * registration.
 */
internal object SingleB9Definition : Function2<Scope, ParametersHolder, KoinServiceProvider> {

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
