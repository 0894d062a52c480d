/*
 * Cold flows over two Firestore reads. Each collector starts a new read and receives one Ok value.
 */
package app.articledetail

import android.content.Context
import app.services.ApiHolder
import app.services.Firestore
import com.melvavel.lovevn.models.Article
import com.melvavel.lovevn.models.ArticleDetailWithAds
import com.melvavel.lovevn.models.Error
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import result.Ok
import result.Result

/** An article's content, and the articles published after it. */
class ArticleDetailRepository(val appContext: Context, val serviceHolder: ApiHolder) {
    fun articleDetailFlow(articleId: String): Flow<Result<ArticleDetailWithAds, Error>> = flow {
        // A missing article gives null content, still wrapped in Ok; the ads list is always empty.
        emit(Ok(ArticleDetailWithAds(Firestore.getArticleDetail(articleId)?.content, emptyList())))
    }

    /**
     * An exception thrown by the read reaches the collector as an exception, not as an error
     * Result.
     */
    fun getRelatedArticles(after: Long): Flow<Result<List<Article>, Error>> = flow { emit(Ok(Firestore.getArticlesAfter(after))) }
}
