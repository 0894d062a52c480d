/*
 * Collects the results of castVideo for the current highlight. For each false result, it opens
 * YoutubePlayerVideoActivity with the highlight url under PARAM_URL. It is a suspend function, so
 * the caller must run it inside a coroutine.
 */
package app.viewmodels

import android.content.Context
import android.content.Intent
import android.view.View
import app.media.castVideo
import com.melvavel.lovevn.activities.YoutubePlayerVideoActivity
import kotlinx.coroutines.flow.collect

class YoutubePlayCoroutine(
    private val context: Context?,
    private val view: View,
    private val viewModel: HighlightItemViewModel
) {
    suspend operator fun invoke() {
        view.castVideo(
            viewModel.highlight.value?.type,
            viewModel.highlight.value?.url,
            viewModel.highlight.value?.name
        ).collect { result ->
            if (!result) {
                // The Intent is built from the view's context, but it is started from the context
                // given to the constructor.
                val intent = Intent(view.context, YoutubePlayerVideoActivity::class.java)
                intent.putExtra(
                    "PARAM_URL",
                    viewModel.highlight.value?.url
                )
                context!!.startActivity(intent)
            }
        }
    }
}
