/*
 * Reads the live-match flag from Firestore and a match's live links from the backend, each emitted
 * once as Ok.
 */
package app.live

import app.services.ApiHolder
import app.services.Firestore
import com.melvavel.lovevn.models.Error
import com.melvavel.lovevn.models.Link
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import result.Ok
import result.Result

/** Whether any match is live, and a live match's stream links from the backend. */
class LiveRepository(val serviceHolder: ApiHolder) {
    fun checkLiveMatches(): Flow<Result<Boolean, Error>> = flow { emit(Ok(Firestore.existLiveMatches())) }

    /**
     * As a member extension it can only be called with this repository in scope, and it emits into
     * the calling flow builder.
     */
    suspend fun FlowCollector<Result<List<Link>, Error>>.fetchLinks(matchId: String) {
        emit(Ok(serviceHolder.api.getMatchLivesLinks(matchId)))
    }
}
