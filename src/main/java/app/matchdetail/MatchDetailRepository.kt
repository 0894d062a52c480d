/*
 * Fetches one match by id from the API in a cold flow that emits a single result on each
 * collection.
 */
package app.matchdetail

import app.services.ApiHolder
import com.melvavel.lovevn.models.Error
import com.melvavel.lovevn.models.Match
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import result.Err
import result.Ok
import result.Result

/** One match from the backend by its id (a push message names only the id). */
class MatchDetailRepository(val serviceHolder: ApiHolder) {
    fun retrieveMatchDetail(matchId: String): Flow<Result<Match, Error>> = flow {
        // A null match becomes Err(NO_MATCH_FOUND), not Ok of null.
        emit(serviceHolder.api.getMatch(matchId)?.let { Ok(it) } ?: Err(Error.NO_MATCH_FOUND))
    }
}
