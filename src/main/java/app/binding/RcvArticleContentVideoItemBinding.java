/*
 * Abstract data-binding base for an article video block. It keeps the thumbnail image view and
 * caption view supplied by its subclass, and the bound article view model. setArticle is left to
 * the subclass, which stores the model, flags it and schedules a rebind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodels.ArticleContentItemViewModel;

/**
 * Base for a video block of an article with thumbnail and caption. One observer slot holds the
 * article's item LiveData.
 */
public abstract class RcvArticleContentVideoItemBinding extends ViewDataBinding {

    public RcvArticleContentVideoItemBinding(Object object, View view, AppCompatImageView thumbnailImage, AppCompatTextView titleText) {
        super(object, view, 1);
        this.thumbnailImage = thumbnailImage;
        this.titleText = titleText;
    }

    public static final int DEFAULT_VALUE = 0;

    @Bindable
    protected ArticleContentItemViewModel article;

    /**
     * Returns the stored field only, with no binding pass.
     */
    @Nullable
    public ArticleContentItemViewModel getArticle() {
      return article;
    }

    @NonNull
    public final AppCompatImageView thumbnailImage;

    @NonNull
    public final AppCompatTextView titleText;

    public abstract void setArticle(@Nullable ArticleContentItemViewModel article);
}
