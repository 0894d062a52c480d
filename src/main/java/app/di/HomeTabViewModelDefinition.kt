package app.di

import org.koin.core.parameter.ParametersHolder
import app.viewmodels.HomeTabViewModel
import org.koin.core.scope.Scope
import app.coroutines.DispatcherProvider

/**
 * Named arguments with explicit type parameters pin each lookup, so reordering HomeTabViewModel's
 * constructor parameters cannot swap which provider lands in which slot.
 */
internal object HomeTabViewModelDefinition : Function2<Scope, ParametersHolder, HomeTabViewModel> {

    /**
     * Creates a new instance of [HomeTabViewModel] with available [ServiceProvider]
     * and [DispatcherProvider] instances.
     *
     * @param scope The Koin [Scope] from which to resolve the dependencies.
     * @param parametersHolder The [ParametersHolder] (unused).
     * @return A new [HomeTabViewModel] instance.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): HomeTabViewModel = HomeTabViewModel(
        serviceProvider = scope.get<ServiceProvider>(),
        dispatcherProvider = scope.get<DispatcherProvider>()
    )
}
