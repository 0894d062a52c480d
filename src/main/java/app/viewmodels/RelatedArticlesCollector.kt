/*
 * Posts a successful related-article list to the view model. Error results are ignored here, so
 * relatedArticles keeps its previous value.
 */
package app.viewmodels

import com.melvavel.lovevn.models.Article
import com.melvavel.lovevn.models.Error
import kotlinx.coroutines.flow.FlowCollector
import result.Ok
import result.Result

class RelatedArticlesCollector(private val viewModel: ArticleDetailViewModel) : FlowCollector<Result<List<Article>, Error>> {
    override suspend fun emit(value: Result<List<Article>, Error>) {
        if (value is Ok) {
            viewModel.relatedArticles.postValue(value.value)
        }
    }
}
