/*
 * Shows paged articles in rows inflated from rcv_article_item and held by ArticleAdapter's view
 * holder. ArticleDiff tells the paging library which rows are the same article and which of them
 * changed, so updates move or redraw rows rather than rebuilding the list.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import app.adapters.ArticleAdapter.ArticleViewHolder
import app.util.ViewVisibilityUtils
import app.viewmodels.ArticleViewModel
import com.melvavel.lovevn.R
import com.melvavel.lovevn.models.Article

/** Paged list of articles on ArticleAdapter's row: each row bound to its ArticleViewModel, images hidden in text-only mode. */
class ArticlePagingAdapter : PagingDataAdapter<Article, ArticleViewHolder>(ArticleDiff) {

    override fun onBindViewHolder(holder: ArticleViewHolder, position: Int) {
        val binding = holder.binding
        // getItem gives null for a placeholder that has not loaded yet; the row then keeps
        // whatever view model it held before.
        getItem(position)?.let { binding.viewModel = ArticleViewModel(it) }
        // Both icons are set on every bind, placeholders included, so a recycled row does not keep
        // the visibility of the article it showed before.
        binding.thumbnail.visibility = if (ViewVisibilityUtils.shouldHide(binding.root)) View.GONE else View.VISIBLE
        binding.playIcon.visibility = if (ViewVisibilityUtils.shouldHide(binding.root)) View.GONE else View.VISIBLE
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ArticleViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.rcv_article_item, parent, false))

    /**
     * Rows match by docId; contents compare with equality, so a changed article with the same id
     * is redrawn in place.
     */
    object ArticleDiff : DiffUtil.ItemCallback<Article>() {
        override fun areItemsTheSame(oldItem: Article, newItem: Article) = oldItem.docId == newItem.docId
        override fun areContentsTheSame(oldItem: Article, newItem: Article) = oldItem == newItem
    }
}
