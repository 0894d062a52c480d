/*
 * Builds IncidentsViewModel for Koin from a Match passed by the caller plus two dependencies
 * resolved from the scope.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import app.viewmodels.IncidentsViewModel
import com.melvavel.lovevn.models.Match
import org.koin.core.scope.Scope

internal object IncidentsViewModelDefinition : Function2<Scope, ParametersHolder, IncidentsViewModel> {
    /**
     * Represents a dependency module for define match detail view model.
     *
     * @param scope the dependency [Scope] from which dependencies can be retrieved
     * @param it the parameter's holder
     * @return dependencies instance
     */
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): IncidentsViewModel {
        // The caller must pass the Match as the first injection parameter, because component1
        // reads index 0 as a Match.
        val match: Match = it.component1()
        // Named arguments tie each value to its parameter by name. Either scope lookup throws if
        // its type is not registered.
        return IncidentsViewModel(
            match = match,
            serviceHolder = scope.get(),
            dispatcherProvider = scope.get()
        )
    }
}
