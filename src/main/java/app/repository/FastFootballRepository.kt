/*
 * Fetches football matches, highlights and their highlight or live links from MatchApi. Each call
 * first gets a freshly refreshed Firebase ID token and passes it as a Bearer value, with null as
 * the second argument. The list methods turn an unsuccessful response or a null body into an empty
 * list, while getMatch returns null instead.
 */
package app.repository

import app.core.ContinuationFailureListener
import app.core.TokenSuccessListener
import app.services.MatchApi
import app.utils.CoroutineUtils
import com.melvavel.lovevn.models.Highlight
import com.melvavel.lovevn.models.Link
import com.melvavel.lovevn.models.Match
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.suspendCancellableCoroutine

class FastFootballRepository(val service: MatchApi) {

    fun initAppCheck() {
        CoroutineUtils.remoteConfig().getBoolean("useAppCheck")
    }

    suspend fun getMatches(): List<Match> {
        val token = getToken()
        initAppCheck()
        val result = service.getMatches(token, null)
        // Only non-2xx responses are turned into an empty list; an exception thrown by the service
        // call is not caught here and reaches the caller.
        if (result.isSuccessful)
            return result.body() ?: emptyList()
        return emptyList()
    }

    suspend fun getMatchHighlights(): List<Match> {
        val token = getToken()
        initAppCheck()
        val result = service.getHighlights(token, null)
        if (result.isSuccessful)
            return result.body() ?: emptyList()
        return emptyList()
    }

    suspend fun getMatchHighlightsLinks(matchId: String): List<Highlight> {
        val token = getToken()
        initAppCheck()
        val result = service.getHighlightLinks(token, null, matchId)
        if (result.isSuccessful)
            return result.body() ?: emptyList()
        return emptyList()
    }

    suspend fun getMatchLivesLinks(matchId: String): List<Link> {
        val token = getToken()
        initAppCheck()
        val result = service.getMatchLiveLinks(token, null, matchId)
        if (result.isSuccessful)
            return result.body() ?: emptyList()
        return emptyList()
    }

    suspend fun getMatch(matchId: String): Match? {
        val token = getToken()
        initAppCheck()
        val result = service.getMatch(token, null, matchId)
        // A successful response with an empty body also yields null, so callers cannot tell it
        // apart from a failed request.
        return if (result.isSuccessful) result.body()
        else null
    }

    suspend fun getToken(): String {
        // Needs a signed-in user: with no current user, the !! throws a NullPointerException
        // before any request is made.
        val currentUser = FirebaseAuth.getInstance().currentUser!!
        // getIdToken(true) forces a token refresh, and the Firebase task is bridged into this
        // coroutine through the continuation given to both listeners.
        val token = suspendCancellableCoroutine<String> { continuation ->
            currentUser.getIdToken(true)
                .addOnSuccessListener(TokenSuccessListener(continuation))
                .addOnFailureListener(ContinuationFailureListener(continuation))
        }
        // For a token abc123, the service receives "Bearer abc123".
        return "Bearer $token"
    }
}
