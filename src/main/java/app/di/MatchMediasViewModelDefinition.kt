package app.di

import org.koin.core.parameter.ParametersHolder
import app.viewmodels.MatchMediasViewModel
import com.melvavel.lovevn.models.Match
import org.koin.core.scope.Scope

/**
 * A singleton object that defines how to create and inject a [MatchMediasViewModel] instance.
 * This is used as a factory function by the Koin dependency injection framework.
 */
internal object MatchMediasViewModelDefinition : Function2<Scope, ParametersHolder, MatchMediasViewModel> {

    /**
     * Creates a new instance of [MatchMediasViewModel].
     *
     * @param scope The Koin [Scope] from which to resolve the dependencies.
     * @param parametersHolder The [ParametersHolder] containing runtime parameters
     * required to create the [MatchMediasViewModel] instance. This must include:
     * - The [Match] object at index 0.
     * @return A new [MatchMediasViewModel] instance.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): MatchMediasViewModel = MatchMediasViewModel(
        match = parametersHolder.component1<Match>(),
        serviceProvider = scope.get(),
        dispatcherProvider = scope.get()
    )
}
