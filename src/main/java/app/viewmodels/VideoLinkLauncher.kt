/*
 * Tries to cast an article video with its caption and thumbnail, and passes the Boolean result to
 * LivePlayerLauncher, which opens the local player on false.
 */
package app.viewmodels

import android.content.Context
import android.view.View
import app.media.castVideo

class VideoLinkLauncher(private val view: View, private val videoType: String, private val videoSrc: String,
                        private val viewModel: ArticleContentItemViewModel, private val context: Context) {
    suspend fun launch() {
        // Every video is cast with the HLS MIME type, whatever videoType holds.
        view.castVideo(videoType, videoSrc, viewModel.item.videoCaption, viewModel.item.videoThumb,
                false, "application/x-mpegURL")
                .collect(LivePlayerLauncher(context, videoType, videoSrc))
    }

}
