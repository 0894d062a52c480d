/*
 * Builds a paged stream of Article items from ArticlePagingSource and caches it in viewModelScope,
 * so collectors that reattach to the ViewModel reuse the pages already loaded.
 */
package app.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.services.ArticlePagingSource
import com.melvavel.lovevn.models.Article
import kotlinx.coroutines.flow.Flow

class ArticlePagingViewModel() : BaseViewModel() {


    /**
     * Returns a new source on each call, because Paging asks the factory again after every
     * invalidation.
     */
    object ArticlePagingSourceFactory : () -> ArticlePagingSource {
        override fun invoke(): ArticlePagingSource {
            return ArticlePagingSource()
        }
    }

    private val lce = MutableLiveData<Boolean>().apply { value = true }
    private val pagingFlow = MutableLiveData<Boolean>()


    /**
     * Loads ten items per page and prefetches once the user is within 30 items of the loaded edge.
     */
    val mPagingFlow: Flow<PagingData<Article>> = Pager(PagingConfig(
        pageSize = 10,
        prefetchDistance = 30
    ),  pagingSourceFactory = ArticlePagingSourceFactory).flow
        .cachedIn(viewModelScope)
}
