package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.highlights.HighlightRepository

/**
 * HighlightRepository's sole argument is resolved from the scope by inferred type, so that type
 * must be registered in the scope.
 */
internal object HighlightRepositoryDefinition : Function2<Scope, ParametersHolder, HighlightRepository> {
    /**
     * Represents a dependency module for define highlight repository instance.
     *
     * @param scope the dependency [Scope] from which dependencies can be retrieved
     * @param it the parameter's holder
     * @return dependencies instance
     */
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): HighlightRepository = HighlightRepository(scope.get())
}
