package app.services

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.melvavel.lovevn.models.Article
import com.melvavel.lovevn.models.ArticleDetailItem
import com.melvavel.lovevn.models.Highlight
import com.melvavel.lovevn.models.Link
import com.melvavel.lovevn.models.Match
import com.melvavel.lovevn.models.MatchMedia
import com.melvavel.lovevn.models.incidents.IncidentItem
import config.ConfigAccess
import firebase.FirebaseApps
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.delay
import store.DocumentResult
import store.FieldPaths
import store.QueryResult
import storecore.QueryBound
import storecore.QuerySpec
import storemodel.DocKey
import storemodel.ModelFieldPath
import storemodel.SegmentPath
import storemodel.ValueUtil
import storeproto.ValueMessage

/**
 * Each fetch builds its query, waits 400 ms, then suspends until the task's success or failure
 * listener resumes it. A task completes only once, so exactly one of the two listeners fires.
 */
object Firestore {

    fun getFirestore(): FirebaseFirestore {
        return FirebaseFirestore.c(FirebaseApps.defaultApp())
    }

    suspend fun getMatches(): List<Match> {
        val query = getFirestore()
            .a("matches")
            .j(true, "isLive")
            .d(FieldPaths.fromDotSeparated("event.startTimestamp"), 1)
            .b(ConfigAccess.remoteConfig().getLong("matchesLimit"))
        // The delay is cancellable. If the caller is cancelled during it, no request is sent.
        delay(400)
        // suspendCoroutine does not react to cancellation. Once the listeners are attached, the
        // caller stays suspended until the task completes.
        return suspendCoroutine { continuation ->
            query
                .a()
                .addOnSuccessListener(MatchesListener(continuation))
                .addOnFailureListener { exception ->
                    continuation.resumeWithException(exception)
                }
        }
    }

    suspend fun getMatchHighlights(): List<Match> {
        val query = getFirestore()
            .a("matches")
            .j(true, "hasHighlights")
            .c("event.startTimestamp")
            .b(ConfigAccess.remoteConfig().getLong("highlightsLimit"))
        delay(400)
        return suspendCoroutine { continuation ->
            query
                .a()
                .addOnSuccessListener(MatchHighlightsListener(continuation))
                .addOnFailureListener { exception ->
                    continuation.resumeWithException(exception)
                }
        }
    }

    /**
     * Reads articles from the "gcp-exp" app rather than the default one, starting right after
     * `after`; `after` is matched against the first explicit ordering.
     */
    suspend fun getArticlesAfter(after: Long): List<Article> {
        // Articles come from the named "gcp-exp" app, not the default app that getFirestore()
        // uses.
        val baseQuery = FirebaseFirestore.c(FirebaseApps.namedApp("gcp-exp"))
            .a("articles")
            .c("published")
            .k(ConfigAccess.remoteConfig().getString("articleTypes").split(','))
            .b(ConfigAccess.remoteConfig().getLong("articlesLimit"))

        // Builds the start bound that places the query right after the given value
        val values = arrayOf<Any>(after)
        // There is one bound value, so the query must carry at least one explicit ordering or this
        // throws before any request is made.
        val orderBy = baseQuery.a.explicitOrderBy
        if (values.size > orderBy.size) {
            throw IllegalArgumentException("Too many arguments provided to startAfter(). The number of arguments must be less than or equal to the number of orderBy() clauses.")
        }
        val components = ArrayList<ValueMessage>()
        for (i in values.indices) {
            val value = values[i]
            // When that ordering is the document ID the value must be a String, so a Long `after`
            // fails here; the first ordering must be a regular field for this method to work.
            if (orderBy[i].field == ModelFieldPath.DOCUMENT_ID) {
                if (value !is String) {
                    throw IllegalArgumentException("Invalid query. Expected a string for document ID in startAfter(), but got $value.")
                }
                // A plain collection query only accepts a single-segment ID, while a collection
                // group query may take a relative path.
                if (baseQuery.a.collectionGroup == null && value.contains("/")) {
                    throw IllegalArgumentException("Invalid query. When querying a collection and ordering by FieldPath.documentId(), the value passed to startAfter() must be a plain document ID, but '$value' contains a slash.")
                }
                val path = baseQuery.a.path.append(SegmentPath.parse(value)) as SegmentPath
                // The joined path must have an even number of segments. For example, a one-segment
                // path plus "b/c" gives three segments and is rejected.
                if (!DocKey.isDocKey(path)) {
                    throw IllegalArgumentException("Invalid query. When querying a collection group and ordering by FieldPath.documentId(), the value passed to startAfter() must result in a valid document path, but '$path' is not because it contains an odd number of segments.")
                }
                components.add(ValueUtil.referenceValue(baseQuery.b.b, DocKey(path)))
            } else {
                components.add(baseQuery.b.g.parseQueryValue(value, false))
            }
        }
        // The bound replaces only the start; every other field of the spec is copied unchanged
        // below, so filters, ordering, limit and end bound stay as built above.
        val startAt = QueryBound(components, false)
        val spec = baseQuery.a
        val query = Query(
            QuerySpec(spec.path, spec.collectionGroup, spec.filters, spec.explicitOrderBy, spec.limit, spec.limitType, startAt, spec.endAt),
            baseQuery.b
        )
        delay(400)
        return suspendCoroutine { continuation ->
            query
                .a()
                .addOnSuccessListener(ArticleResultListener(continuation))
                .addOnFailureListener { exception -> continuation.resumeWithException(exception) }
        }
    }

    /**
     * Same query as getArticlesAfter but with no start bound and 1 in place of the configured
     * limit.
     */
    suspend fun getLatestArticle(): Article? {
        val query = FirebaseFirestore.c(FirebaseApps.namedApp("gcp-exp"))
            .a("articles")
            .c("published")
            .k(ConfigAccess.remoteConfig().getString("articleTypes").split(','))
            .b(1L)
        delay(400)
        val articles = suspendCoroutine<List<Article>> { continuation ->
            query
                .a()
                .addOnSuccessListener(LatestArticleListener(continuation))
                .addOnFailureListener { exception ->
                    continuation.resumeWithException(exception)
                }
        }
        // Yields null when no article matches.
        return articles.firstOrNull()
    }

    suspend fun getIncidentItems(): List<IncidentItem> {
        val firestore = getFirestore()
        firestore.b()
        // Collection group query over every "incidents" collection
        val query = Query(QuerySpec(SegmentPath.EMPTY, "incidents"), firestore)
            .c("id")
            .b(ConfigAccess.remoteConfig().getLong("goalsLiveLimit"))
        delay(400)
        return suspendCoroutine { continuation ->
            query
                .a()
                .addOnSuccessListener(IncidentItemListener(continuation))
                .addOnFailureListener { exception -> continuation.resumeWithException(exception) }
        }
    }

    suspend fun getLinks(matchId: String): List<Link> {
        val query = getFirestore()
            .a("matches")
            .l(matchId)
            .a("links")
        delay(400)
        return suspendCoroutine { continuation ->
            query
                .a()
                .addOnSuccessListener(LinkListener(continuation))
                .addOnFailureListener { exception ->
                    continuation.resumeWithException(exception)
                }
        }
    }

    /**
     * Resumes with null when the listener maps the document to null, so callers must handle a
     * missing match.
     */
    suspend fun getMatch(matchId: String): Match? {
        val document = getFirestore()
            .a("matches")
            .l(matchId)
        delay(400)
        return suspendCoroutine { continuation ->
            document
                .b()
                .addOnSuccessListener(MatchDocumentListener(continuation))
                .addOnFailureListener { exception -> continuation.resumeWithException(exception) }
        }
    }

    suspend fun getMediasBy(matchId: String, incidentId: Long): List<MatchMedia> {
        val query = getFirestore()
            .a("medias")
            .l(matchId)
            .a("links")
            .j(incidentId, "incidentId")
        delay(400)
        return suspendCoroutine { continuation ->
            query
                .a()
                .addOnSuccessListener(MediaByListener(continuation))
                .addOnFailureListener { exception ->
                    continuation.resumeWithException(exception)
                }
        }
    }

    suspend fun getMedias(matchId: String): List<MatchMedia> {
        val query = getFirestore()
            .a("medias")
            .l(matchId)
            .a("links")
            .c("createdDate")
        delay(400)
        return suspendCoroutine { continuation ->
            query
                .a()
                .addOnSuccessListener(MediaListener(continuation))
                .addOnFailureListener { exception -> continuation.resumeWithException(exception) }
        }
    }

    /**
     * Only the emptiness of the result is used. False means no document matched the live and links
     * conditions.
     */
    suspend fun existLiveMatches(): Boolean {
        val query = getFirestore()
            .a("matches")
            .j(true, "isLive")
            .j(true, "hasLinks")
            .d(FieldPaths.fromDotSeparated("event.startTimestamp"), 1)
            .b(1L)
        delay(400)
        val matches = suspendCoroutine<List<Match>> { continuation ->
            query
                .a()
                .addOnSuccessListener(MatchResultListener(continuation))
                .addOnFailureListener { exception ->
                    continuation.resumeWithException(exception)
                }
        }
        // Any returned match counts; its contents are ignored.
        return matches.isNotEmpty()
    }

    /**
     * Reads from the "gcp-exp" app, like the article list queries.
     */
    suspend fun getArticleDetail(articleId: String): ArticleDetailItem? {
        val document = FirebaseFirestore.c(FirebaseApps.namedApp("gcp-exp"))
            .a("articlesDetail")
            .l(articleId)
        delay(400)
        return suspendCoroutine { continuation ->
            document
                .b()
                .addOnSuccessListener(ArticleDetailListener(continuation))
                .addOnFailureListener { exception -> continuation.resumeWithException(exception) }
        }
    }

    suspend fun getHighlights(matchId: String): List<Highlight> {
        val query = getFirestore()
            .a("matches")
            .l(matchId)
            .a("highlights")
        delay(400)
        return suspendCoroutine { continuation ->
            query
                .a()
                .addOnSuccessListener(HighlightListener(continuation))
                .addOnFailureListener { exception -> continuation.resumeWithException(exception) }
        }
    }

    /**
     * Each listener below maps one result type and resumes its continuation once. Errors reach the
     * caller through the separate failure listener, never through these classes.
     */
    class MediaByListener(
        private val continuation: Continuation<List<MatchMedia>>
    ) : OnSuccessListener<QueryResult> {

        override fun onSuccess(queryResult: QueryResult) {
            val mediaList = queryResult.toObjects(MatchMedia::class.java)
            continuation.resume(mediaList)
        }
    }

    class HighlightListener(
        private val continuation: Continuation<List<Highlight>>
    ) : OnSuccessListener<QueryResult> {

        override fun onSuccess(queryResult: QueryResult) {
            val matchHighlights = queryResult.toObjects(Highlight::class.java)
            continuation.resume(matchHighlights)
        }
    }

    /**
     * Nullable result: whatever toObject returns, including null, is passed straight to the
     * caller.
     */
    class ArticleDetailListener(
        private val continuation: Continuation<ArticleDetailItem?>
    ) : OnSuccessListener<DocumentResult> {

        override fun onSuccess(queryResult: DocumentResult) {
            val articleDetailItem = queryResult.toObject(ArticleDetailItem::class.java)
            continuation.resume(articleDetailItem)
        }
    }

    class MediaListener(
        private val continuation: Continuation<List<MatchMedia>>
    ) : OnSuccessListener<QueryResult> {

        override fun onSuccess(queryResult: QueryResult) {
            val mediaList = queryResult.toObjects(MatchMedia::class.java)
            continuation.resume(mediaList)
        }
    }

    class MatchesListener(
        private val continuation: Continuation<List<Match>>
    ) : OnSuccessListener<QueryResult> {

        override fun onSuccess(queryResult: QueryResult) {
            val matches = queryResult.toObjects(Match::class.java)
            continuation.resume(matches)
        }
    }

    class MatchDocumentListener(
        private val continuation: Continuation<Match?>
    ) : OnSuccessListener<DocumentResult> {

        override fun onSuccess(queryResult: DocumentResult) {
            val match = queryResult.toObject(Match::class.java)
            continuation.resume(match)
        }
    }

    class LinkListener(
        private val continuation: Continuation<List<Link>>
    ) : OnSuccessListener<QueryResult> {

        override fun onSuccess(queryResult: QueryResult) {
            val links = queryResult.toObjects(Link::class.java)
            continuation.resume(links)
        }
    }

    class IncidentItemListener(
        private val continuation: Continuation<List<IncidentItem>>
    ) : OnSuccessListener<QueryResult> {

        override fun onSuccess(queryResult: QueryResult) {
            val incidentItems = queryResult.toObjects(IncidentItem::class.java)
            continuation.resume(incidentItems)
        }
    }

    /**
     * Resumes with the full list; getLatestArticle picks the first element itself.
     */
    class LatestArticleListener(
        private val continuation: Continuation<List<Article>>
    ) : OnSuccessListener<QueryResult> {

        override fun onSuccess(queryResult: QueryResult) {
            val articles = queryResult.toObjects(Article::class.java)
            continuation.resume(articles)
        }
    }

    class MatchHighlightsListener(private val continuation: Continuation<List<Match>>) : OnSuccessListener<QueryResult> {
        override fun onSuccess(queryResult: QueryResult) {
            continuation.resume(queryResult.toObjects(Match::class.java))
        }
    }

    class ArticleResultListener(private val continuation: Continuation<List<Article>>) : OnSuccessListener<QueryResult> {
        override fun onSuccess(queryResult: QueryResult) {
            val articles = queryResult.toObjects(Article::class.java)
            continuation.resume(articles)
        }
    }

    class MatchResultListener(private val continuation: Continuation<List<Match>>) : OnSuccessListener<QueryResult> {
        override fun onSuccess(queryResult: QueryResult) {
            val matches = queryResult.toObjects(Match::class.java)
            continuation.resume(matches)
        }
    }

}
