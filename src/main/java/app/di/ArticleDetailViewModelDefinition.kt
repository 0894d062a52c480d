/*
 * Builds an ArticleDetailViewModel from a Boolean and an Article, passed in that order, plus the
 * scope's ServiceProvider and DispatcherProvider.
 */
package app.di

import app.coroutines.DispatcherProvider
import app.viewmodels.ArticleDetailViewModel
import com.melvavel.lovevn.models.Article
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ArticleDetailViewModelDefinition = { scope: Scope, (flag: Boolean, article: Article): ParametersHolder ->
    ArticleDetailViewModel(flag, article, scope.get<ServiceProvider>(), scope.get<DispatcherProvider>())
}
