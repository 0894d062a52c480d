package app.di

import org.koin.core.parameter.ParametersHolder
import app.utils.CoroutineUtils
import org.koin.core.scope.Scope
import app.articledetail.ArticleDetailRepository

/**
 * This needs the context from CoroutineUtils.appContext plus a scope-resolved service holder. The
 * parameter holder is ignored.
 */
internal object ArticleDetailRepositoryDefinition : Function2<Scope, ParametersHolder, ArticleDetailRepository> {
    /**
     * Represents a dependency module for define article detail repository instance.
     *
     * @param scope the dependency [Scope] from which dependencies can be retrieved
     * @param it the parameter's holder
     * @return dependencies instance
     */
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): ArticleDetailRepository = ArticleDetailRepository(
        appContext = CoroutineUtils.appContext(scope),
        serviceHolder = scope.get()
    )
}
