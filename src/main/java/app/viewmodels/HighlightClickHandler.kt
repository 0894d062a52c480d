/*
 * Handles a tap on a highlight, given an anonymity flag. When the flag is true, it tries castVideo
 * on the view inside the view model's scope, and it opens LivePlayerActivity only for each false
 * result it collects. When the flag is false, it opens LivePlayerActivity straight away. Both
 * paths pass the highlight's type, url and referer to the player as a Link under PARAM_LINK.
 */
package app.viewmodels

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import app.core.fillIntentArguments
import app.media.castVideo
import app.services.ServerConfig
import com.melvavel.lovevn.activities.LivePlayerActivity
import com.melvavel.lovevn.models.Link
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class HighlightClickHandler(
    private val context: Context?,
    private val view: View,
    private val viewModel: HighlightItemViewModel
) : (Boolean) -> Unit {
    override fun invoke(isAnonymous: Boolean) {
        if (isAnonymous) {
            viewModel.viewModelScope.launch {
                // A non-null referer is stored in ServerConfig before castVideo is called, and a
                // null referer leaves the previous value as it was.
                viewModel.highlight.value?.referer?.let {
                    ServerConfig.referer = it
                }
                view.castVideo(
                    viewModel.highlight.value?.type,
                    viewModel.highlight.value?.url,
                    viewModel.highlight.value?.name
                ).collect { result ->
                    if (!result) {
                        // This runs once for every false value the flow emits, so two false
                        // emissions would open the player twice.
                        val intent = Intent(context!!, LivePlayerActivity::class.java)
                        fillIntentArguments(
                            intent, arrayOf(
                                "PARAM_LINK" to Link(
                                    type = viewModel.highlight.value?.type,
                                    url = viewModel.highlight.value?.url,
                                    referer = viewModel.highlight.value?.referer
                                )
                            )
                        )
                        context.startActivity(intent)
                    }
                }
            }
        } else {
            // This path does not update the referer and does not try to cast, and it runs on the
            // caller's thread without launching a coroutine.
            val intent = Intent(context!!, LivePlayerActivity::class.java)
            fillIntentArguments(
                intent, arrayOf(
                    "PARAM_LINK" to Link(
                        type = viewModel.highlight.value?.type,
                        url = viewModel.highlight.value?.url,
                        referer = viewModel.highlight.value?.referer
                    )
                )
            )
            context.startActivity(intent)
        }
    }
}
