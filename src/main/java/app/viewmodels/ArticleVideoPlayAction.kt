/*
 * Click action for an article video: it clears the server referer, then launches VideoLinkLauncher
 * in the view model's scope.
 */
package app.viewmodels

import android.content.Context
import android.view.View
import androidx.lifecycle.viewModelScope
import app.services.ServerConfig
import kotlinx.coroutines.launch

class ArticleVideoPlayAction(
    private val viewModel: ArticleContentItemViewModel,
    private val view: View,
    private val videoType: String,
    private val videoSrc: String,
    private val context: Context
) : () -> Unit{
    /**
     * The referer is cleared before launching, so it is already null when VideoLinkLauncher runs.
     */
    override fun invoke() {
        ServerConfig.referer = null
        // Because it is tied to the view model, the launch is cancelled when the view model is
        // cleared, not when the view goes.
        viewModel.viewModelScope.launch {
            VideoLinkLauncher(view, videoType, videoSrc, viewModel, context).launch()
        }
    }
}
