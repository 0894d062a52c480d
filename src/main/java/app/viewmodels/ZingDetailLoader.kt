/*
 * Looks up a Zing article by numeric id and passes data.hls to the callback. An unsuccessful
 * response, a missing body or data, a non-numeric id or any thrown exception yields null.
 */
package app.viewmodels

class ZingDetailLoader(
    private val viewModel: LivePlayerViewModel,
    private val articleId: String,
    private val callback: (String?) -> Unit
) {

    suspend fun load() {
        try {
            val response = viewModel.zingService.getZingArticle(articleId.toInt())
            if (response.isSuccessful) {
                val url = response.body()?.data?.hls
                callback(url)
            } else {
                callback(null)
            }
        } catch (e: Exception) {
            callback(null)
        }
    }
}
