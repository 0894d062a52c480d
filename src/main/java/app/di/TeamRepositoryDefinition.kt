package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.team.TeamRepository

/**
 * TeamRepository's one constructor argument is resolved by inferred type from the scope, and
 * parameters are ignored.
 */
internal object TeamRepositoryDefinition : Function2<Scope, ParametersHolder, TeamRepository> {
    /**
     * Represents a dependency module for define team repository instance.
     *
     * @param scope the dependency [Scope] from which dependencies can be retrieved
     * @param it the parameter's holder
     * @return dependencies instance
     */
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): TeamRepository = TeamRepository(scope.get())
}
