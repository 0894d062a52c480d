/*
 * The view side of the article detail screen's data binding. It holds the eight views a concrete
 * subclass passes up, and the ArticleDetailViewModel variable that subclass binds. The views are
 * fixed at construction and exposed as final fields. The view model is read through
 * getArticleDetail and is only written by a subclass's setArticleDetail. inflate creates a binding
 * from the fragment_article_detail layout.
 */
package app.binding;

import com.melvavel.lovevn.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodels.ArticleDetailViewModel;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ArticleDetailBaseBinding extends ViewDataBinding {

    public ArticleDetailBaseBinding(Object object, View view, TextView dateText, ImageView articleImage, RecyclerView articleBlocksView, SwipeRefreshLayout refreshLayout, TextView summaryText, TextView titleText, MaterialToolbar toolbar, TextView relatedArticlesTitle) {
        // The 4 tells ViewDataBinding how many observed-field slots to reserve;
        // ArticleDetailBinding registers its four LiveData sources in slots 0 to 3.
        super(object, view, 4);
        this.dateText = dateText;
        this.articleImage = articleImage;
        this.articleBlocksView = articleBlocksView;
        this.refreshLayout = refreshLayout;
        this.summaryText = summaryText;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.relatedArticlesTitle = relatedArticlesTitle;
    }

    public static final int DEFAULT_VALUE = 0;

    /**
     * Stays null until a subclass's setArticleDetail assigns it, and getArticleDetail returns it
     * unchanged.
     */
    @Bindable
    protected ArticleDetailViewModel articleDetail;

    @Nullable
    public ArticleDetailViewModel getArticleDetail() {
      return articleDetail;
    }

    @NonNull
    public final ImageView articleImage;

    @NonNull
    public final RecyclerView articleBlocksView;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView relatedArticlesTitle;

    public abstract void setArticleDetail(@Nullable ArticleDetailViewModel articleDetail);

  @NonNull
  public static ArticleDetailBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_article_detail, null, false);
  }
}
