package app.di

import org.koin.core.parameter.ParametersHolder
import app.repository.ZingRepository
import org.koin.core.scope.Scope

/**
 * ZingRepository receives one scope-resolved dependency whose type comes from its constructor
 * signature. Parameters are unused.
 */
internal object ZingRepositoryDefinition : Function2<Scope, ParametersHolder, ZingRepository> {
    /**
     * Represents a dependency module for define zing repository instance.
     *
     * @param scope the dependency [Scope] from which dependencies can be retrieved
     * @param it the parameter's holder
     * @return dependencies instance
     */
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): ZingRepository = ZingRepository(scope.get())
}
