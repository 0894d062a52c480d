package app.di

import org.koin.core.parameter.ParametersHolder
import app.repository.FastFootballRepository
import org.koin.core.scope.Scope

/**
 * ApiHolderDefinition resolves this repository in turn, so it must be registered before
 * ApiHolder is requested.
 */
internal object FastFootballRepositoryDefinition : Function2<Scope, ParametersHolder, FastFootballRepository> {
    /**
     * Represents a dependency module for define fast football repository instance.
     *
     * @param scope the dependency [Scope] from which dependencies can be retrieved
     * @param it the parameter's holder
     * @return dependencies instance
     */
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): FastFootballRepository = FastFootballRepository(scope.get())
}
