/*
 * Abstract data-binding base for an article image block: it holds the image view and caption view
 * handed over by its subclass, plus the bound item view model. The subclass maps the views, passes
 * them to the constructor, and implements setItem to store the model and schedule a rebind.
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

public abstract class RcvArticleContentImgItemBinding extends ViewDataBinding {
    public static final int LAYOUT_ID = 0;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatTextView title;

    @Bindable
    protected ArticleContentItemViewModel item;

    /**
     * Returns the stored field only; it neither triggers nor waits for a binding pass.
     */
    @Nullable
    public ArticleContentItemViewModel getItem() {
      return item;
    }

    public RcvArticleContentImgItemBinding(Object _bindingComponent, View _root,
            AppCompatImageView image, AppCompatTextView title) {
        // Two observed fields: slot 0 is the item LiveData and slot 1 the caption-flag LiveData.
        super(_bindingComponent, _root, 2);
        this.image = image;
        this.title = title;
    }

    /**
     * Setting the item only schedules a rebind. The views change on the next executeBindings.
     */
    public abstract void setItem(@Nullable ArticleContentItemViewModel item);
}
