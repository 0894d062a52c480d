/*
 * Fetches one VnExpress article by numeric id and reports its hls value to the callback. The
 * callback receives null on a failed response, a missing body, a non-numeric id or any exception.
 */
package app.viewmodels

class VnExpressDetailLoader(
    private val viewModel: LivePlayerViewModel,
    private val articleId: String,
    private val callback: (String?) -> Unit
) {

    suspend fun load() {
        try {
            val response = viewModel.vnExpressService.getArticle(
                articleId.toInt(),
                "get_full",
                "9e304d"
            )
            if (response.isSuccessful) {
                val hls = response.body()?.hls
                callback(hls)
            } else {
                callback(null)
            }
        } catch (e: Exception) {
            callback(null)
        }
    }
}
