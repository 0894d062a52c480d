package app.di

import org.koin.core.parameter.ParametersHolder
import app.viewmodels.EventsViewModel
import org.koin.core.scope.Scope

/**
 * Both arguments are ignored, and every call builds a fresh EventsViewModel with no dependencies,
 * so no scope lookup can fail here.
 */
internal object EventsViewModelDefinition : Function2<Scope, ParametersHolder, EventsViewModel> {

    /**
     * Creates a new instance of [EventsViewModel] without injecting any dependencies.
     *
     * @param scope The Koin [Scope] (unused).
     * @param parametersHolder The [ParametersHolder] (unused).
     * @return A new [EventsViewModel] instance.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): EventsViewModel = EventsViewModel()
}
