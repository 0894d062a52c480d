/*
 * Holds the state of one article screen as LiveData. The given article is published at
 * construction, and then ReloadArticleDetailAction runs against this model. Any native ads held in
 * nativeAds are destroyed when the model is cleared.
 */
package app.viewmodels

import androidx.lifecycle.MutableLiveData
import app.config.ConsumableValue
import app.di.ServiceProvider
import app.coroutines.DispatcherProvider
import com.google.android.gms.ads.nativead.NativeAd
import com.melvavel.lovevn.models.Article

class ArticleDetailViewModel(
    val autoPlay: Boolean,
    val _article: Article,
    val _interactor: ServiceProvider,
    val _dispatcher: DispatcherProvider,
) : BaseViewModel() {

    var nativeAds: List<NativeAd>? = null
    val adItems = MutableLiveData<List<Any>>()
    val loading = MutableLiveData<Boolean>()
    val articleLive = MutableLiveData<Article>()
    var relatedArticles = MutableLiveData<List<Article>>()
    var adEvents = MutableLiveData<ConsumableValue<Unit>>()

    init {
        // Set synchronously before the reload action runs, so articleLive already holds the
        // article when loading begins.
        articleLive.value = _article
        ReloadArticleDetailAction(this).invoke()
    }

    override fun onCleared() {
        super.onCleared()
        // Skipped while nativeAds is still null, its starting value.
        nativeAds?.forEach { it.destroy() }
    }
}
