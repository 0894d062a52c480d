/*
 * Requests articles related to the current article, keyed by its published value as a Long, and
 * throws if published is null.
 */
package app.viewmodels

import app.core.handleErrors

class RelatedArticlesLoader(private val viewModel: ArticleDetailViewModel) {

    suspend fun load() {
        viewModel._interactor.getArticleDetailRepository().run {
            getRelatedArticles(viewModel._article.published!!.toLong()).handleErrors()
                .collect(RelatedArticlesCollector(viewModel))
        }
    }
}
