package app.di

import org.koin.core.parameter.ParametersHolder
import app.services.SsService
import app.services.VnExpressApi
import app.services.ZingNewsApi
import app.viewmodels.LivePlayerViewModel
import org.koin.core.scope.Scope

/**
 * Each scope.get() takes its type from the matching LivePlayerViewModel constructor parameter, so
 * all three services must be registered in the scope before this runs.
 */
internal object LivePlayerViewModelDefinition : Function2<Scope, ParametersHolder, LivePlayerViewModel> {

    /**
     * Creates a new instance of [LivePlayerViewModel] with available [SsService], [ZingNewsApi],
     * and [VnExpressApi] instances.
     *
     * @param scope The Koin [Scope] from which to resolve the dependencies.
     * @param parametersHolder The [ParametersHolder] (unused).
     * @return A new [LivePlayerViewModel] instance.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): LivePlayerViewModel = LivePlayerViewModel(scope.get(), scope.get(), scope.get())
}
