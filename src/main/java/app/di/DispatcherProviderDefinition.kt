package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.dispatchers.DefaultDispatcherProvider

/**
 * This resolves nothing, so the dispatcher provider does not depend on any other registration in
 * the scope.
 */
internal object DispatcherProviderDefinition : Function2<Scope, ParametersHolder, DefaultDispatcherProvider> {
    /**
     * Provides a single instance of [DefaultDispatcherProvider].
     *
     * @param scope The Koin [Scope] (unused).
     * @param it The [ParametersHolder] (unused).
     * @return A new [DefaultDispatcherProvider] instance.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): DefaultDispatcherProvider = DefaultDispatcherProvider()
}
