/*
 * Wraps MatchRepository.getMedias in a cold flow that loads docId's medias on each collection and
 * emits them once as Ok.
 */
package app.repository

import app.matches.MatchRepository
import com.melvavel.lovevn.models.Error
import com.melvavel.lovevn.models.MatchMedia
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import result.Ok
import result.Result

fun MatchMediasFlow(matchService: MatchRepository, docId: String): Flow<Result<List<MatchMedia>, Error>> =
    flow { emit(Ok(matchService.getMedias(docId))) }
