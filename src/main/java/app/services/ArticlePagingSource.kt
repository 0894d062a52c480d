/*
 * Pages Firestore articles for the Paging library, using a fetched QuerySnapshot itself as the
 * page key. The first load runs the base query. Every load then runs the follow-on query that
 * starts after its own last document, and returns that snapshot as nextKey, so the next load only
 * has to convert it. A snapshot with no documents ends paging by returning null as nextKey.
 */
package app.services

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.core.getResult
import app.utils.CoroutineUtils
import com.google.firebase.FirebaseApp
import com.google.firebase.firestore.FirebaseFirestore
import com.melvavel.lovevn.models.Article
import com.google.firebase.firestore.QuerySnapshot

class ArticlePagingSource : PagingSource<QuerySnapshot, Article>() {
    /**
     * Returning null makes a refresh start again from the first query rather than from a saved
     * position.
     */
    override fun getRefreshKey(state: PagingState<QuerySnapshot, Article>): QuerySnapshot? = null

    override suspend fun load(params: LoadParams<QuerySnapshot>): LoadResult<QuerySnapshot, Article> {
        // Remote config supplies the comma-separated type list and the page size; for example
        // "a,b" becomes ["a","b"].
        val snapshot: QuerySnapshot = params.key ?: (
            FirebaseFirestore.getInstance(FirebaseApp.getInstance("gcp-exp")).collection("articles")
                .orderBy("published")
                .whereIn("articleType", CoroutineUtils.remoteConfig().getString("articleTypes").split(','))
                .limit(CoroutineUtils.remoteConfig().getLong("articlesLimit"))
        ).getResult()
        val documents = snapshot.documents
        // No documents left: this is the last page
        if (documents.isEmpty()) {
            return LoadResult.Page(snapshot.toObjects(Article::class.java), null, null)
        }
        val lastDoc = documents[documents.size - 1]
        val query = FirebaseFirestore.getInstance(FirebaseApp.getInstance("gcp-exp")).collection("articles")
            .orderBy("published")
            .whereIn("articleType", CoroutineUtils.remoteConfig().getString("articleTypes").split(','))
            .limit(CoroutineUtils.remoteConfig().getLong("articlesLimit"))
        // Next page starts after the last document of this one, by the query's sort order
        val nextQuery = query.startAfter(lastDoc)
        // Fetched now, so every page costs two queries and the key handed back already holds the
        // next page's documents.
        val nextPage = nextQuery.getResult()
        return LoadResult.Page(
            data = snapshot.toObjects(Article::class.java),
            prevKey = null,
            nextKey = nextPage
        )
    }
}
