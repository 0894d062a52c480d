/*
 * Reloads an article detail screen when invoked: collects the detail flow for the article's doc id
 * on the IO dispatcher, with loading set to true on start and false on completion. A success
 * publishes article items, native ads and an ad event, then loads related articles; a failure
 * shows a non-cancelable error alert whose OK button re-runs this same action and whose cancel
 * posts a lazy event.
 */
package app.viewmodels

import androidx.lifecycle.viewModelScope
import app.util.LiveDataExtensions
import app.core.handleErrors
import com.melvavel.lovevn.models.createErrorAlertHandle
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import result.Err
import result.Ok

internal class ReloadArticleDetailAction(private val viewModel: ArticleDetailViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch(viewModel._dispatcher.io()) {
            val docId = viewModel._article.docId!!
            viewModel._interactor
                    .getArticleDetailRepository()
                    .articleDetailFlow(docId)
                    .handleErrors()
                    .onStart { viewModel.loading.postValue(true) }
                    .onCompletion {viewModel.loading.postValue(false)}
                    .collect {result ->
                        when(result) {
                            is Ok -> {
                                val r =  result.value.getArticleItems(viewModel.autoPlay)
                                viewModel.adItems.postValue(r)
                                viewModel.nativeAds = result.value.ads
                                LiveDataExtensions.postConsumable(viewModel.adEvents, Unit)
                                // Related articles load in their own coroutine, so the collect
                                // block returns without waiting for them.
                                viewModel.viewModelScope.launch(viewModel._dispatcher.io()) {
                                    RelatedArticlesLoader(viewModel).load()
                                }
                            }
                            is Err -> {
                                viewModel.showError(result.value,
                                        createErrorAlertHandle {
                                            isCancelable = false
                                            // Retrying builds a fresh instance of this action, so
                                            // each OK repeats the whole load, including the
                                            // loading flags.
                                            okAction = ReloadArticleDetailAction(viewModel)
                                            cancelAction = { LiveDataExtensions.postConsumable(viewModel.lazyEvents, Unit) }
                                        })
                            }
                        }
                    }
        }
    }
}
