/*
 * Shows a nullable list of articles in a RecyclerView, one data-bound row per article.
 * onCreateViewHolder inflates the row layout through data binding and wraps it in
 * ArticleViewHolder. onBindViewHolder then gives that binding a new view model for the article at
 * the position, sets the thumbnail and play icon visibility, and flushes the bindings.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.RcvArticleItemBinding
import app.viewmodels.ArticleViewModel
import app.util.ViewVisibilityUtils
import com.melvavel.lovevn.R
import com.melvavel.lovevn.models.Article

class ArticleAdapter(val articles: List<Article>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as ArticleViewHolder).binding
        binding.viewModel = ArticleViewModel(articles!![position])

        // Both views depend on the same check of the row's root view, so they are always shown or
        // hidden together.
        binding.thumbnail.visibility = if (ViewVisibilityUtils.shouldHide(binding.root)) View.GONE else View.VISIBLE
        binding.playIcon.visibility = if (ViewVisibilityUtils.shouldHide(binding.root)) View.GONE else View.VISIBLE

        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ArticleViewHolder(
                DataBindingUtil.inflate<RcvArticleItemBinding>(
                LayoutInflater.from(parent.context), R.layout.rcv_article_item, parent, false)
        )

    override fun getItemCount(): Int = articles?.size ?: 0

    class ArticleViewHolder(val binding: RcvArticleItemBinding) : RecyclerView.ViewHolder(binding.root)
}
