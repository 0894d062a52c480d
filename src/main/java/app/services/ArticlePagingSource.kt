package app.services

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.core.getResult2
import b6.CoroutineUtils
import com.google.firebase.firestore.FirebaseFirestore
import com.melvavel.lovevn.models.Article
import k6.t_2

class ArticlePagingSource : PagingSource<t_2, Article>() {
    override fun getRefreshKey(state: PagingState<t_2, Article>): t_2? = null

    override suspend fun load(params: LoadParams<t_2>): LoadResult<t_2, Article> {
        val snapshot: t_2 = params.key ?: getResult2(
            FirebaseFirestore.c(d5.d_2.e("gcp-exp")).a("articles")
                .c("published")
                .k(CoroutineUtils.O().f("articleTypes").split(','))
                .b(CoroutineUtils.O().e("articlesLimit"))
        )
        val documents = ArrayList<k6.f_2>(snapshot.d.b.size())
        for (document in snapshot.d.b) {
            documents.add(k6.s_2(snapshot.e, document.key, document, snapshot.d.e, snapshot.d.f.contains(document.key)))
        }
        // No documents left: this is the last page
        if (documents.isEmpty()) {
            return LoadResult.Page(snapshot.a(Article::class.java), null, null)
        }
        val lastDoc = documents[snapshot.d.b.size() - 1]
        val query = FirebaseFirestore.c(d5.d_2.e("gcp-exp")).a("articles")
            .c("published")
            .k(CoroutineUtils.O().f("articleTypes").split(','))
            .b(CoroutineUtils.O().e("articlesLimit"))
        // Next page starts after the last document of this one, by the query's sort order
        val lastDocument = lastDoc.c
            ?: throw IllegalArgumentException("Can't use a DocumentSnapshot for a document that doesn't exist for startAfter().")
        val position = ArrayList<w7.s_2>()
        for (orderBy in query.a.d()) {
            if (orderBy.b == p6.m_2.d) {
                position.add(p6.t_2.l(query.b.b, lastDocument.key))
                continue
            }
            val value = lastDocument.e(orderBy.b)
            if (p6.q_2.c(value)) {
                throw IllegalArgumentException("Invalid query. You are trying to start or end a query using a document for which the field '${orderBy.b}' is an uncommitted server timestamp. (Since the value of this field is unknown, you cannot start/end a query with it.)")
            }
            if (value == null) {
                throw IllegalArgumentException("Invalid query. You are trying to start or end a query using a document for which the field '${orderBy.b}' (used as the orderBy) does not exist.")
            }
            position.add(value)
        }
        val bound = m6.e_2(position, false)
        val coreQuery = query.a
        val nextQuery = com.google.firebase.firestore.d_2(
            m6.z_2(coreQuery.e, coreQuery.f, coreQuery.d, coreQuery.a, coreQuery.g, coreQuery.h, bound, coreQuery.j),
            query.b
        )
        val nextPage = getResult2(nextQuery)
        return LoadResult.Page(
            data = snapshot.a(Article::class.java),
            prevKey = null,
            nextKey = nextPage
        )
    }
}
