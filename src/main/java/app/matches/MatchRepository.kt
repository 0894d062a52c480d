/*
 * Loads match lists from the backend, grouped by date string, and a match's medias from Firestore.
 */
package app.matches

import app.services.ApiHolder
import app.services.Firestore
import com.melvavel.lovevn.models.Error
import com.melvavel.lovevn.models.MatchListGroup
import com.melvavel.lovevn.models.MatchMedia
import kotlinx.coroutines.flow.FlowCollector
import result.Ok
import result.Result

/** The live and upcoming matches from the backend, grouped by day, and a match's medias. */
class MatchRepository(val serviceHolder: ApiHolder) {
    /**
     * A member extension, so it runs inside a flow builder with this repository in scope and emits
     * the groups once as Ok.
     */
    suspend fun FlowCollector<Result<List<MatchListGroup>, Error>>.fetchMatchGroups() {
        emit(Ok(serviceHolder.api.getMatches().groupBy { it.dateStr }.map { MatchListGroup(it.key, it.value) }))
    }

    suspend fun getMedias(matchId: String): List<MatchMedia> = Firestore.getMedias(matchId)
}
