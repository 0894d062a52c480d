package app.viewmodels

import com.melvavel.lovevn.models.Article
import kotlinx.coroutines.flow.FlowCollector
import result.Ok
import result.Result

class RelatedArticlesCollector(private val viewModel: ArticleDetailViewModel) : FlowCollector<Result> {
    /**
     * Only Ok values update relatedArticles; any other Result leaves the previous list in place.
     */
    override suspend fun emit(value: Result) {
        if (value is Ok) {
            viewModel.relatedArticles.value = value.value as List<Article>
        }
    }
}
