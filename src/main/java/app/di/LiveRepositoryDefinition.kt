package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.live.LiveRepository

/**
 * LiveRepository takes one dependency resolved from the scope by its declared parameter type. No
 * parameters are consumed.
 */
internal object LiveRepositoryDefinition : Function2<Scope, ParametersHolder, LiveRepository> {
    /**
     * Represents a dependency module for define live repository instance.
     *
     * @param scope the dependency [Scope] from which dependencies can be retrieved
     * @param it the parameter's holder
     * @return dependencies instance
     */
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): LiveRepository = LiveRepository(scope.get())
}
