package app.di2

import app.parameter.ParametersHolder
import app.scope.Scope
import app.match.MatchRepository

/**
 * MatchRepository gets its only dependency by type from the scope, so that type must be registered
 * first.
 */
internal object FactoryV8Definition : Function2<Scope, ParametersHolder, MatchRepository> {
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
