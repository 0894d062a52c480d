/*
 * Retrofit endpoints for matches and highlights. Each is a suspending GET that returns the raw
 * Response, so callers check the status and body themselves. Every call takes an Authorization
 * token and an optional App Check token; Retrofit leaves out a header whose value is null.
 */
package app.services

import com.melvavel.lovevn.models.Highlight
import com.melvavel.lovevn.models.Link
import com.melvavel.lovevn.models.Match
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface MatchApi {
    /**
     * Retrofit fills the {id} path segment from id and URL-encodes it.
     */
    @GET("/matches/{id}/lives/links")
    suspend fun getMatchLiveLinks(
        @Header("Authorization") token: String,
        @Header("X-Firebase-AppCheck") appCheckToken: String?,
        @Path("id") id: String
    ): Response<List<Link>>

    @GET("/matches/{id}")
    suspend fun getMatch(
        @Header("Authorization") token: String,
        @Header("X-Firebase-AppCheck") appCheckToken: String?,
        @Path("id") id: String
    ): Response<Match>

    /**
     * Returns the Highlight entries for one highlight id.
     */
    @GET("/highlights/{id}/links")
    suspend fun getHighlightLinks(
        @Header("Authorization") token: String,
        @Header("X-Firebase-AppCheck") appCheckToken: String?,
        @Path("id") id: String
    ): Response<List<Highlight>>

    @GET("/highlights")
    suspend fun getHighlights(
        @Header("Authorization") token: String,
        @Header("X-Firebase-AppCheck") appCheckToken: String?
    ): Response<List<Match>>

    @GET("/matches")
    suspend fun getMatches(
        @Header("Authorization") token: String,
        @Header("X-Firebase-AppCheck") appCheckToken: String?
    ): Response<List<Match>>

}
