/*
 * Pipes the view model's paging flow into the adapter, cancelling any unfinished earlier
 * submission.
 */
package app.fragments

import kotlinx.coroutines.flow.collectLatest

class ArticleListingCollector(private val fragment: ArticleListFragment) {
    suspend fun collect() {
        fragment.viewModel.mPagingFlow.collectLatest { fragment.adapter.submitData(it) }
    }
}
