/*
 * Retrofit call that fetches one article's content by numeric id and returns the raw Response.
 */
package app.services

import com.melvavel.lovevn.models.zingNews.ZingArticle
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ZingNewsApi {
    @GET("v2/getArticleContent")
    suspend fun getZingArticle(@Query("id") id: Int): Response<ZingArticle>
}
