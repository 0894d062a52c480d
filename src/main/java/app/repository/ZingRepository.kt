/*
 * Looks up a Zing article by its numeric id and returns the article's HLS address, or null when
 * the call fails in any way.
 */
package app.repository

import app.services.ZingNewsApi
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CancellationException

class ZingRepository(val zingService: ZingNewsApi) {

    suspend fun getVideoHls(id: String): String? {
        try {
            // A non-numeric id such as "abc" makes toInt throw, and the generic catch below
            // returns null.
            val response = zingService.getZingArticle(id.toInt())
            if (response.isSuccessful) {
                val result = response.body()
                return result?.data?.hls
            }
            return null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            // Report the exception as a non-fatal crash
            FirebaseCrashlytics.getInstance().recordException(e)
            return null
        }
    }
}
