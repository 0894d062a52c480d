package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.news.NewsRepository

/**
 * The single constructor argument is resolved by type from the scope on every call, and no
 * parameter is read.
 */
internal object NewsRepositoryDefinition : Function2<Scope, ParametersHolder, NewsRepository> {
    /**
     * Represents a dependency module for define news repository instance.
     *
     * @param scope the dependency [Scope] from which dependencies can be retrieved
     * @param it the parameter's holder
     * @return dependencies instance
     */
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): NewsRepository = NewsRepository(scope.get())
}
