/*
 * Wraps one article item for binding. It exposes the item and a caption flag, both computed once
 * at construction from the item's type and caption fields.
 */
package app.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melvavel.lovevn.models.ArticleItem
import com.melvavel.lovevn.models.ArticleItemType

class ArticleContentItemViewModel(val item: ArticleItem) : ViewModel() {
    val itemLiveData = MutableLiveData<ArticleItem>()
    val hasCaptionLiveData = MutableLiveData<Boolean>()

    init {
        // setValue is used here rather than postValue, so the view model must be constructed on
        // the main thread.
        itemLiveData.value = item
        // True for paragraphs and for media items without a caption
        val hasCaption = when (item.itemType) {
            ArticleItemType.Paragraph -> true
            ArticleItemType.Image -> item.imageCaption.isNullOrBlank()
            ArticleItemType.Video -> item.videoCaption.isNullOrBlank()
        }
        hasCaptionLiveData.value = hasCaption
    }
}
