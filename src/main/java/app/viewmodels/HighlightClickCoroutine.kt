/*
 * Handles a click on a highlight by first trying to cast its video; if the cast flow emits false,
 * it opens the in-app live player with the highlight's type and url instead.
 */
package app.viewmodels

import android.content.Context
import android.content.Intent
import android.view.View
import app.media.castVideo
import com.melvavel.lovevn.activities.LivePlayerActivity

suspend fun highlightClick(context: Context, v: View, viewModel: HighlightItemViewModel) {
    v.castVideo(
        viewModel.highlight.value?.type,
        viewModel.highlight.value?.url,
        viewModel.highlight.value?.name
    ).collect {
        // Each false emission starts its own player activity.
        if (!it)
            Intent(v.context, LivePlayerActivity::class.java).apply {
                putExtra("PARAM_SITE", viewModel.highlight.value?.type)
                putExtra("PARAM_ID", viewModel.highlight.value?.url)
                context.startActivity(this)
            }
    }
}
