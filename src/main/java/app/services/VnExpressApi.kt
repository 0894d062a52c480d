/*
 * Retrofit call that fetches one article by numeric id, type and app id, sent as query parameters,
 * and returns the raw Response.
 */
package app.services

import com.melvavel.lovevn.models.vnExpress.VnExpressArticle
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface VnExpressApi {
    @GET("article")
    suspend fun getArticle(
        @Query("article_id") articleId: Int,
        @Query("type") type: String,
        @Query("app_id") appId: String
    ): Response<VnExpressArticle>
}
