package app.viewmodels

import androidx.lifecycle.viewModelScope
import app.extensions.sendEvent
import app.utils.handleErrors
import com.melvavel.lovevn.models.createErrorAlertHandle
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import result.Err
import result.Ok

/**
 * Implements () -> Unit so an instance can serve directly as an alert's retry action, re-running
 * the whole load.
 */
internal class ReloadArticleDetailAction(private val viewModel: HomeArticleDetailViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch(viewModel.dispatcher.io()) {
            val docId = viewModel.article.docId!!
            viewModel.interactor
                    .articleService()
                    .articleDetailFlow(docId)
                    .handleErrors()
                    .onStart { viewModel.loading.value = true }
                    .onCompletion {viewModel.loading.value = false}
                    .collect {result ->
                        when(result) {
                            is Ok -> {
                                val r =  result.value.getArticleItems(viewModel.autoPlay)
                                viewModel.adItems.value = r
                                viewModel.nativeAds = result.value.ads
                                viewModel.adEvents.sendEvent(Unit)
                                // Related articles load in their own coroutine so this collect is
                                // not held up by them.
                                viewModel.viewModelScope.launch(viewModel.dispatcher.io()) {
                                    loadRelatedArticles(viewModel)
                                }
                            }
                            is Err -> {
                                viewModel.showError(result.value,
                                        createErrorAlertHandle {
                                            // Not cancelable: the user must pick retry or cancel,
                                            // so the screen never stays without content or reset.
                                            cancelable = false
                                            okAction = ReloadArticleDetailAction(viewModel)
                                            cancelAction = { viewModel.liveDataToReset.sendEvent(Unit) }
                                        })
                            }
                        }
                    }
        }
    }
}
