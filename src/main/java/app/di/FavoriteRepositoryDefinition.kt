package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.favorite.FavoriteRepository

/**
 * FavoriteRepository's one constructor argument is resolved from the scope by type, and runtime
 * parameters are never read.
 */
internal object FavoriteRepositoryDefinition : Function2<Scope, ParametersHolder, FavoriteRepository> {
    /**
     * Represents a dependency module for favorite repository instance.
     *
     * @param scope the dependency [Scope] from which dependencies can be retrieved
     * @param it the parameter's holder
     * @return dependencies instance
     */
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): FavoriteRepository = FavoriteRepository(scope.get())
}
