/*
 * Drives the article view models that Koin builds, against the Firestore and Remote Config
 * replacements from ViewModelTestBase. The shared fixture holds four articles of types a, w, x and
 * a, published 10 to 40. Because articleTypes is "a,w", a3 is filtered out of every expected list.
 * The paging test feeds the paging flow into an AsyncPagingDataDiffer and reads an item to pull
 * the next page. The detail tests check the content items, ad events and related articles, and the
 * retry and cancel actions after a failed load.
 */
package app.viewmodels

import androidx.lifecycle.viewModelScope
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.melvavel.lovevn.models.Article
import com.melvavel.lovevn.models.ArticleItem
import com.melvavel.lovevn.models.Error
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ArticleViewModelsTest : ViewModelTestBase() {
    /**
     * A fragment without outer braces, spliced into the Firestore documents below. Its keys are
     * collection/document paths under the "gcp-exp" app.
     */
    private val articles = """
        "articles/a1": {"articleId": "a1", "articleType": "a", "title": "One", "published": 10},
        "articles/a2": {"articleId": "a2", "articleType": "w", "title": "Two", "published": 20},
        "articles/a3": {"articleId": "a3", "articleType": "x", "title": "Three", "published": 30},
        "articles/a4": {"articleId": "a4", "articleType": "a", "title": "Four", "published": 40}"""
    /**
     * The detail document is keyed s-a1, matching the source "s" and id "a1" of the Article the
     * detail tests pass. Its content is two paragraphs around an image.
     */
    private val detail = """{"gcp-exp": {$articles,
        "articlesDetail/s-a1": {"content": [{"type": "p", "text": "first"}, {"type": "img", "imageSrc": "i.png"}, {"type": "p", "text": "last"}]}}}"""

    @Test
    fun newsPagesLoadAsTheListScrolls() {
        firestore("""{"gcp-exp": {$articles}}""")
        remoteConfig("""{"articleTypes": "a,w", "articlesLimit": 2}""")
        val vm = get<ArticlePagingViewModel> { parametersOf(false) }
        val differ = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<Article>() {
            override fun areItemsTheSame(oldItem: Article, newItem: Article) = oldItem.articleId == newItem.articleId
            override fun areContentsTheSame(oldItem: Article, newItem: Article) = oldItem == newItem
        }, object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {}
            override fun onRemoved(position: Int, count: Int) {}
            override fun onMoved(fromPosition: Int, toPosition: Int) {}
            override fun onChanged(position: Int, count: Int, payload: Any?) {}
        }, Dispatchers.Main, Dispatchers.Main)
        vm.viewModelScope.launch { vm.mPagingFlow.collectLatest { differ.submitData(it) } }
        // With articlesLimit 2 the first page is a1 and a2; a3 is skipped as type x.
        assertEquals(listOf("a1", "a2"), await { differ.snapshot().items.takeIf { it.isNotEmpty() } }.map { it.articleId })
        // Reading the last loaded index makes the differ request the next page. That page adds
        // only a4, because a3 is filtered out.
        differ.getItem(1)
        assertEquals(listOf("a1", "a2", "a4"), await { differ.snapshot().items.takeIf { it.size > 2 } }.map { it.articleId })
    }

    @Test
    fun detailShowsItsItemsThenTheArticlesPublishedAfterIt() {
        firestore(detail)
        remoteConfig("""{"articleTypes": "a,w", "articlesLimit": 5}""")
        val vm = get<ArticleDetailViewModel> { parametersOf(false, Article(articleId = "a1", articleType = "a", title = "One", published = 10, source = "s")) }
        // The image item has no text, so null sits between the two paragraphs.
        assertEquals(listOf("first", null, "last"), await { vm.adItems.value }.map { (it as ArticleItem).text })
        assertEquals(Unit, await { vm.adEvents.value?.consume() })
        // The ad event fires, yet no native ad is held.
        assertEquals(emptyList<Any>(), vm.nativeAds)
        // The related articles are the allowed-type articles published after 10: a2 (20) and a4
        // (40). a3 (30) is excluded by its type.
        assertEquals(listOf("a2", "a4"), await { vm.relatedArticles.value }.map { it.articleId })
        assertFalse(vm.loading.value!!)
    }

    @Test
    fun textOnlyDetailKeepsParagraphsAndAFailedLoadOffersRetryAndCancel() {
        // With no Firestore data file the detail load fails, and an empty config leaves the
        // defaults in place.
        firestore(null)
        remoteConfig("{}")
        // The first parameter is true here; after the retry only the paragraphs come back and the
        // image item is gone.
        val vm = get<ArticleDetailViewModel> { parametersOf(true, Article(articleId = "a1", articleType = "a", title = "One", published = 10, source = "s")) }
        val handle = awaitError(vm)
        assertEquals(Error.UNKNOWN, handle.error)
        // The alert is not cancelable, so only its OK or cancel action dismisses it.
        assertFalse(handle.alertHandle.isCancelable)
        handle.alertHandle.cancelAction!!()
        assertEquals(Unit, await { vm.lazyEvents.value?.consume() })
        // The data is restored before OK so that the retried load succeeds.
        firestore(detail)
        handle.alertHandle.okAction()
        assertEquals(listOf("first", "last"), await { vm.adItems.value }.map { (it as ArticleItem).text })
    }
}
