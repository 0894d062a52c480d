/*
 * Turns an article's mixed item list into RecyclerView rows of three kinds. The items are wrapped
 * in view models once, at construction. Each position's view type is the layout resource id
 * itself, which onCreateViewHolder inflates directly. onBindViewHolder then tells the row kinds
 * apart by the binding's class, because each layout names its variable differently.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.RcvArticleContentVideoItemBinding
import app.binding.RcvArticleContentItemBinding
import app.binding.RcvArticleContentImgItemBinding
import app.viewmodels.ArticleContentItemViewModel
import com.melvavel.lovevn.R
import com.melvavel.lovevn.models.ArticleItem
import com.melvavel.lovevn.models.ArticleItemType

/**
 * The blocks of an article: paragraphs, images and videos, each in its own row layout. Only the
 * article's items are shown; the list may hold other entries (ads), which are left out.
 */
class ArticleContentAdapter(items: List<Any?>?) : RecyclerView.Adapter<ArticleContentAdapter.BlockViewHolder>() {
    /**
     * A null list gives an empty adapter, and entries that are not ArticleItem are dropped, so
     * positions count only article blocks. For example, [paragraph, ad, image] gives two rows,
     * with the image at position 1.
     */
    private val blocks = items.orEmpty().filterIsInstance<ArticleItem>().map { ArticleContentItemViewModel(it) }

    override fun getItemCount() = blocks.size

    /**
     * The when has no else branch, so adding an ArticleItemType value means adding its layout here
     * before the code compiles.
     */
    override fun getItemViewType(position: Int) = when (blocks[position].item.itemType) {
        ArticleItemType.Paragraph -> R.layout.rcv_article_content_item
        ArticleItemType.Image -> R.layout.rcv_article_content_img_item
        ArticleItemType.Video -> R.layout.rcv_article_content_video_item
    }

    /**
     * viewType is already a layout id from getItemViewType, so no further mapping is needed;
     * RecyclerView attaches the row itself, hence false.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BlockViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    override fun onBindViewHolder(holder: BlockViewHolder, position: Int) {
        // The paragraph and video layouts call their variable article and the image layout calls
        // it item; a binding of any other class is left unset.
        when (val binding = holder.binding) {
            is RcvArticleContentItemBinding -> binding.article = blocks[position]
            is RcvArticleContentImgItemBinding -> binding.item = blocks[position]
            is RcvArticleContentVideoItemBinding -> binding.article = blocks[position]
        }
        // Applies the new block at once, so a recycled row shows it before it is drawn rather than
        // a frame later.
        holder.binding.executePendingBindings()
    }

    class BlockViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
