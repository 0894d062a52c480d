/*
 * Builds IncidentGoalsViewModel for Koin from one caller-supplied IncidentItem plus two
 * dependencies resolved from the scope.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import app.viewmodels.IncidentGoalsViewModel
import com.melvavel.lovevn.models.incidents.IncidentItem
import org.koin.core.scope.Scope

internal object IncidentGoalsViewModelDefinition : Function2<Scope, ParametersHolder, IncidentGoalsViewModel> {
    /**
     * Represents a dependency module for define incident view model.
     *
     * @param scope the dependency [Scope] from which dependencies can be retrieved
     * @param it the parameter's holder
     * @return dependencies instance
     */
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): IncidentGoalsViewModel {
        // The caller must pass the IncidentItem as the first parameter. The other two constructor
        // arguments come from the scope, typed by IncidentGoalsViewModel's declarations.
        val incidentItem: IncidentItem = it.component1()
        // Named arguments bind each value to its constructor parameter by name. A missing or
        // wrongly typed first parameter throws at component1, so construction is never reached in
        // that case.
        return IncidentGoalsViewModel(
            item = incidentItem,
            serviceHolder = scope.get(),
            dispatcherProvider = scope.get()
        )
    }
}
