package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.matches.MatchRepository

/**
 * MatchRepository gets its only dependency by type from the scope, so that type must be registered
 * first.
 */
internal object MatchRepositoryDefinition : Function2<Scope, ParametersHolder, MatchRepository> {
    /**
     * Represents a dependency module for define match repository instance.
     *
     * @param scope the dependency [Scope] from which dependencies can be retrieved
     * @param it the parameter's holder
     * @return dependencies instance
     */
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): MatchRepository = MatchRepository(scope.get())
}
