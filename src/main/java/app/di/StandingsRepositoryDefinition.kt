package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.standings.StandingsRepository

/**
 * StandingsRepository's single constructor dependency is resolved by inferred type from the scope,
 * and parameters passed by callers are ignored.
 */
internal object StandingsRepositoryDefinition : Function2<Scope, ParametersHolder, StandingsRepository> {
    /**
     * Represents a dependency module for define standings repository instance.
     *
     * @param scope the dependency [Scope] from which dependencies can be retrieved
     * @param it the parameter's holder
     * @return dependencies instance
     */
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): StandingsRepository = StandingsRepository(scope.get())
}
