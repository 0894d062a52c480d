/*
 * Opens the video player activity for a tapped video item with only its URL under PARAM_URL; the
 * intent is built from the view's context but started from the given one.
 */
package app.viewmodels

import android.content.Context
import android.content.Intent
import android.view.View
import com.melvavel.lovevn.activities.YoutubePlayerVideoActivity
import com.melvavel.lovevn.models.VideoDetail

fun videoItemClick(view: View, context: Context, videoDetail: VideoDetail) {
    Intent(view.context, YoutubePlayerVideoActivity::class.java).apply {
        putExtra("PARAM_URL", videoDetail.url)
        context.startActivity(this)
    }
}
