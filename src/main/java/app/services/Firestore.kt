/*
 * Wraps Firestore reads as suspend functions that return model objects. Each public function
 * builds a query or document reference, waits 400 ms, then suspends in suspendCoroutine until the
 * read Task finishes. On success, a nested listener class that holds that call's continuation maps
 * the snapshot with toObjects or toObject and resumes with the result. On failure, the inline
 * failure listener resumes with the exception, so the caller sees it thrown. Match, media, link,
 * highlight and incident reads use the default FirebaseApp, and article reads use the app named
 * "gcp-exp"; the limits and article types come from CoroutineUtils.remoteConfig().
 */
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
import app.utils.CoroutineUtils
import com.google.firebase.FirebaseApp
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.QuerySnapshot
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.delay

/**
 * Stateless singleton: no instance is cached here, so each function asks FirebaseFirestore for its
 * instance again on every call.
 */
object Firestore {

    /**
     * Firestore bound to the default FirebaseApp; FirebaseApp.getInstance() throws
     * IllegalStateException if the default app has not been initialized.
     */
    fun getFirestore(): FirebaseFirestore {
        return FirebaseFirestore.getInstance(FirebaseApp.getInstance())
    }

    /**
     * Live matches, earliest start first, capped by the remote-config value "matchesLimit";
     * combining an equality filter on one field with orderBy on another needs a matching composite
     * index in Firestore.
     */
    suspend fun getMatches(): List<Match> {
        val query = getFirestore()
            .collection("matches")
            .whereEqualTo("isLive", true)
            .orderBy("event.startTimestamp", Query.Direction.ASCENDING)
            .limit(CoroutineUtils.remoteConfig().getLong("matchesLimit"))
        // The pause comes before the request, so every call takes at least 400 ms; cancellation
        // can interrupt this delay, but not the suspendCoroutine wait that follows, which is not
        // cancellable.
        delay(400)
        // A Task completes once, so only one of the two listeners fires and the continuation is
        // resumed exactly once; resuming it a second time would throw IllegalStateException.
        return suspendCoroutine { continuation ->
            query
                .get()
                .addOnSuccessListener(MatchesListener(continuation))
                .addOnFailureListener { exception ->
                    continuation.resumeWithException(exception)
                }
        }
    }

    /**
     * Matches flagged with highlights, ordered by start time in Firestore's default ascending
     * direction and capped by "highlightsLimit".
     */
    suspend fun getMatchHighlights(): List<Match> {
        val query = getFirestore()
            .collection("matches")
            .whereEqualTo("hasHighlights", true)
            .orderBy("event.startTimestamp")
            .limit(CoroutineUtils.remoteConfig().getLong("highlightsLimit"))
        delay(400)
        return suspendCoroutine { continuation ->
            query
                .get()
                .addOnSuccessListener(MatchHighlightsListener(continuation))
                .addOnFailureListener { exception ->
                    continuation.resumeWithException(exception)
                }
        }
    }

    /**
     * Reads from the FirebaseApp named "gcp-exp", which must have been initialized under that name
     * or getInstance throws. The "articleTypes" config string is split on commas without trimming,
     * so "news,video" gives ["news","video"], while "news, video" gives "news" and " video".
     */
    suspend fun getArticlesAfter(after: Long): List<Article> {
        val baseQuery = FirebaseFirestore.getInstance(FirebaseApp.getInstance("gcp-exp"))
            .collection("articles")
            .orderBy("published")
            .whereIn("articleType", CoroutineUtils.remoteConfig().getString("articleTypes").split(','))
            .limit(CoroutineUtils.remoteConfig().getLong("articlesLimit"))

        // The cursor applies to the orderBy field "published", and startAfter excludes the cursor
        // value itself. For example, with after = 1000 and published values 900, 1000 and 1100,
        // results begin at 1100. Passing the last page's published value fetches the next page.
        val query = baseQuery.startAfter(after)
        delay(400)
        return suspendCoroutine { continuation ->
            query
                .get()
                .addOnSuccessListener(ArticleResultListener(continuation))
                .addOnFailureListener { exception -> continuation.resumeWithException(exception) }
        }
    }

    /**
     * Same filter and source as getArticlesAfter, but without a cursor and with a limit of one, so
     * it takes the first matching article in ascending "published" order.
     */
    suspend fun getLatestArticle(): Article? {
        val query = FirebaseFirestore.getInstance(FirebaseApp.getInstance("gcp-exp"))
            .collection("articles")
            .orderBy("published")
            .whereIn("articleType", CoroutineUtils.remoteConfig().getString("articleTypes").split(','))
            .limit(1L)
        delay(400)
        // The type argument is spelled out because the listener resumes with a list, not with a
        // single Article.
        val articles = suspendCoroutine<List<Article>> { continuation ->
            query
                .get()
                .addOnSuccessListener(LatestArticleListener(continuation))
                .addOnFailureListener { exception ->
                    continuation.resumeWithException(exception)
                }
        }
        // Null when no article matches the configured types.
        return articles.firstOrNull()
    }

    /**
     * Reads incident documents from every subcollection named "incidents", whatever their parent,
     * ordered by "id" and capped by "goalsLiveLimit".
     */
    suspend fun getIncidentItems(): List<IncidentItem> {
        val firestore = getFirestore()
        // Collection group query over every "incidents" collection
        val query = firestore.collectionGroup("incidents")
            .orderBy("id")
            .limit(CoroutineUtils.remoteConfig().getLong("goalsLiveLimit"))
        delay(400)
        return suspendCoroutine { continuation ->
            query
                .get()
                .addOnSuccessListener(IncidentItemListener(continuation))
                .addOnFailureListener { exception -> continuation.resumeWithException(exception) }
        }
    }

    /**
     * Every document in matches/{matchId}/links, with no filter, limit or orderBy, so results come
     * in Firestore's default document-ID order.
     */
    suspend fun getLinks(matchId: String): List<Link> {
        val query = getFirestore()
            .collection("matches")
            .document(matchId)
            .collection("links")
        delay(400)
        return suspendCoroutine { continuation ->
            query
                .get()
                .addOnSuccessListener(LinkListener(continuation))
                .addOnFailureListener { exception ->
                    continuation.resumeWithException(exception)
                }
        }
    }

    /**
     * A missing document does not throw: toObject returns null for it, so the caller gets null.
     */
    suspend fun getMatch(matchId: String): Match? {
        val document = getFirestore()
            .collection("matches")
            .document(matchId)
        delay(400)
        return suspendCoroutine { continuation ->
            document
                .get()
                .addOnSuccessListener(MatchDocumentListener(continuation))
                .addOnFailureListener { exception -> continuation.resumeWithException(exception) }
        }
    }

    /**
     * Media under medias/{matchId}/links whose "incidentId" equals the given number; a Long
     * matches only numeric field values, not strings.
     */
    suspend fun getMediasBy(matchId: String, incidentId: Long): List<MatchMedia> {
        val query = getFirestore()
            .collection("medias")
            .document(matchId)
            .collection("links")
            .whereEqualTo("incidentId", incidentId)
        delay(400)
        return suspendCoroutine { continuation ->
            query
                .get()
                .addOnSuccessListener(MediaByListener(continuation))
                .addOnFailureListener { exception ->
                    continuation.resumeWithException(exception)
                }
        }
    }

    /**
     * All media for the match, oldest "createdDate" first; orderBy leaves out documents that lack
     * that field.
     */
    suspend fun getMedias(matchId: String): List<MatchMedia> {
        val query = getFirestore()
            .collection("medias")
            .document(matchId)
            .collection("links")
            .orderBy("createdDate")
        delay(400)
        return suspendCoroutine { continuation ->
            query
                .get()
                .addOnSuccessListener(MediaListener(continuation))
                .addOnFailureListener { exception -> continuation.resumeWithException(exception) }
        }
    }

    /**
     * Only existence matters, so one document is enough; it still goes through the full Match
     * mapping in MatchResultListener.
     */
    suspend fun existLiveMatches(): Boolean {
        val query = getFirestore()
            .collection("matches")
            .whereEqualTo("isLive", true)
            .whereEqualTo("hasLinks", true)
            .orderBy("event.startTimestamp", Query.Direction.ASCENDING)
            .limit(1L)
        delay(400)
        val matches = suspendCoroutine<List<Match>> { continuation ->
            query
                .get()
                .addOnSuccessListener(MatchResultListener(continuation))
                .addOnFailureListener { exception ->
                    continuation.resumeWithException(exception)
                }
        }
        // True as soon as one live match with links exists.
        return matches.isNotEmpty()
    }

    /**
     * Article body from "articlesDetail" in the "gcp-exp" app; resumes with null when no document
     * has that id.
     */
    suspend fun getArticleDetail(articleId: String): ArticleDetailItem? {
        val document = FirebaseFirestore.getInstance(FirebaseApp.getInstance("gcp-exp"))
            .collection("articlesDetail")
            .document(articleId)
        delay(400)
        return suspendCoroutine { continuation ->
            document
                .get()
                .addOnSuccessListener(ArticleDetailListener(continuation))
                .addOnFailureListener { exception -> continuation.resumeWithException(exception) }
        }
    }

    /**
     * Every document in matches/{matchId}/highlights, unordered and without a limit.
     */
    suspend fun getHighlights(matchId: String): List<Highlight> {
        val query = getFirestore()
            .collection("matches")
            .document(matchId)
            .collection("highlights")
        delay(400)
        return suspendCoroutine { continuation ->
            query
                .get()
                .addOnSuccessListener(HighlightListener(continuation))
                .addOnFailureListener { exception -> continuation.resumeWithException(exception) }
        }
    }

    /**
     * Each listener instance owns the continuation of one request, so a new instance is created
     * per call and must not be reused, since a second resume would throw.
     */
    class MediaByListener(
        private val continuation: Continuation<List<MatchMedia>>
    ) : OnSuccessListener<QuerySnapshot> {

        override fun onSuccess(queryResult: QuerySnapshot) {
            // toObjects maps every document in the snapshot in result order; an empty result
            // yields an empty list.
            val mediaList = queryResult.toObjects(MatchMedia::class.java)
            continuation.resume(mediaList)
        }
    }

    class HighlightListener(
        private val continuation: Continuation<List<Highlight>>
    ) : OnSuccessListener<QuerySnapshot> {

        override fun onSuccess(queryResult: QuerySnapshot) {
            val matchHighlights = queryResult.toObjects(Highlight::class.java)
            continuation.resume(matchHighlights)
        }
    }

    class ArticleDetailListener(
        private val continuation: Continuation<ArticleDetailItem?>
    ) : OnSuccessListener<DocumentSnapshot> {

        /**
         * The parameter is a DocumentSnapshot; toObject returns null when the document does not
         * exist, which fills the nullable result type.
         */
        override fun onSuccess(queryResult: DocumentSnapshot) {
            val articleDetailItem = queryResult.toObject(ArticleDetailItem::class.java)
            continuation.resume(articleDetailItem)
        }
    }

    class MediaListener(
        private val continuation: Continuation<List<MatchMedia>>
    ) : OnSuccessListener<QuerySnapshot> {

        override fun onSuccess(queryResult: QuerySnapshot) {
            val mediaList = queryResult.toObjects(MatchMedia::class.java)
            continuation.resume(mediaList)
        }
    }

    class MatchesListener(
        private val continuation: Continuation<List<Match>>
    ) : OnSuccessListener<QuerySnapshot> {

        override fun onSuccess(queryResult: QuerySnapshot) {
            // The list keeps the query's ordering and limit; no sorting or filtering happens after
            // the read.
            val matches = queryResult.toObjects(Match::class.java)
            continuation.resume(matches)
        }
    }

    class MatchDocumentListener(
        private val continuation: Continuation<Match?>
    ) : OnSuccessListener<DocumentSnapshot> {

        override fun onSuccess(queryResult: DocumentSnapshot) {
            // Null when no match has the requested id.
            val match = queryResult.toObject(Match::class.java)
            continuation.resume(match)
        }
    }

    class LinkListener(
        private val continuation: Continuation<List<Link>>
    ) : OnSuccessListener<QuerySnapshot> {

        override fun onSuccess(queryResult: QuerySnapshot) {
            val links = queryResult.toObjects(Link::class.java)
            continuation.resume(links)
        }
    }

    class IncidentItemListener(
        private val continuation: Continuation<List<IncidentItem>>
    ) : OnSuccessListener<QuerySnapshot> {

        override fun onSuccess(queryResult: QuerySnapshot) {
            // Documents from different parent matches all arrive in one list, ordered by "id"
            // across the whole group.
            val incidentItems = queryResult.toObjects(IncidentItem::class.java)
            continuation.resume(incidentItems)
        }
    }

    class LatestArticleListener(
        private val continuation: Continuation<List<Article>>
    ) : OnSuccessListener<QuerySnapshot> {

        override fun onSuccess(queryResult: QuerySnapshot) {
            // The list holds at most one article because of the query's limit; getLatestArticle
            // takes its first element.
            val articles = queryResult.toObjects(Article::class.java)
            continuation.resume(articles)
        }
    }

    class MatchHighlightsListener(private val continuation: Continuation<List<Match>>) : OnSuccessListener<QuerySnapshot> {
        override fun onSuccess(queryResult: QuerySnapshot) {
            // Maps to Match rather than Highlight, because these documents come from the "matches"
            // collection.
            continuation.resume(queryResult.toObjects(Match::class.java))
        }
    }

    class ArticleResultListener(private val continuation: Continuation<List<Article>>) : OnSuccessListener<QuerySnapshot> {
        override fun onSuccess(queryResult: QuerySnapshot) {
            // Resumes with the page of articles after the cursor, which may be empty once no newer
            // articles remain.
            val articles = queryResult.toObjects(Article::class.java)
            continuation.resume(articles)
        }
    }

    class MatchResultListener(private val continuation: Continuation<List<Match>>) : OnSuccessListener<QuerySnapshot> {
        override fun onSuccess(queryResult: QuerySnapshot) {
            val matches = queryResult.toObjects(Match::class.java)
            // Used only by existLiveMatches, which ignores the contents and checks only whether
            // the list is non-empty.
            continuation.resume(matches)
        }
    }

}
