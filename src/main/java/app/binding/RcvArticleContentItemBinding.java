/*
 * Abstract data-binding base for an article text block. It holds the bound view model and leaves
 * setArticle to the subclass, which stores it, marks it dirty and schedules a rebind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodels.ArticleContentItemViewModel;

/**
 * Base for a text block of an article, with one observer slot for the article's item LiveData.
 */
public abstract class RcvArticleContentItemBinding extends ViewDataBinding {

    public RcvArticleContentItemBinding(Object object, View view) {
        super(object, view, 1);
    }

    public static final int DEFAULT_VALUE = 0;

    @Bindable
    protected ArticleContentItemViewModel article;

    /**
     * Returns the stored field without triggering a binding pass.
     */
    @Nullable
    public ArticleContentItemViewModel getArticle() {
      return article;
    }

    public abstract void setArticle(@Nullable ArticleContentItemViewModel article);
}
