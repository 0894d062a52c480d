/*
 * Turns backend calls into cold flows that fetch on each collection and emit one Ok result; a
 * failing call throws to the collector instead of becoming an Err.
 */
package app.highlights

import app.services.ApiHolder
import com.melvavel.lovevn.models.Error
import com.melvavel.lovevn.models.Highlight
import com.melvavel.lovevn.models.MatchListGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import result.Ok
import result.Result

/** The matches with highlights from the backend, grouped by day, and a match's highlight links. */
class HighlightRepository(val serviceHolder: ApiHolder) {
    fun matchHighlightGroups(): Flow<Result<List<MatchListGroup>, Error>> = flow {
        // groupBy keeps the order in which dates first appear, so dates A, B, A give group A with
        // two matches, then B.
        emit(Ok(serviceHolder.api.getMatchHighlights().groupBy { it.dateStr }.map { MatchListGroup(it.key, it.value) }))
    }

    fun getMatchHighlightLinks(matchId: String): Flow<Result<List<Highlight>, Error>> = flow {
        emit(Ok(serviceHolder.api.getMatchHighlightsLinks(matchId)))
    }
}
