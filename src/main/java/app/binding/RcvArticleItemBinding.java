/*
 * Declares the views shared by the article row layouts and holds the bound ArticleViewModel; each
 * subclass maps its own layout indices to these fields, stores the model and writes the article
 * into them during its binding pass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodels.ArticleViewModel;

/**
 * Base binding for an article list row; RcvArticleItemBindingImpl implements setViewModel and the
 * view updates.
 */
public abstract class RcvArticleItemBinding extends ViewDataBinding {
       @NonNull
       public final View divider;
       @NonNull
       public final AppCompatImageView playIcon;
       @NonNull
       public final AppCompatImageView thumbnail;
       @NonNull
       public final AppCompatTextView timeAgoView;
       @NonNull
       public final AppCompatTextView titleView;
       /**
        * Set by the subclass setViewModel and read once at the start of each binding pass; null
        * leaves the row blank with no click listener.
        */
       @Bindable
       protected ArticleViewModel viewModel;

       @Nullable
       public ArticleViewModel getViewModel() {
         return viewModel;
       }
   
              public RcvArticleItemBinding(Object _bindingComponent, View _root, AppCompatImageView thumbnail, AppCompatTextView timeAgoView, AppCompatTextView titleView, View divider, AppCompatImageView playIcon) {
                 // The 1 reserves one observable slot; the subclass uses slot 0 for the article
                 // LiveData.
                 super(_bindingComponent, _root, 1);
                 // The view fields are final, so each binding stays tied to the views of one
                 // inflated row.
                 this.thumbnail = thumbnail;
                 this.timeAgoView = timeAgoView;
                 this.titleView = titleView;
                 this.divider = divider;
                 this.playIcon = playIcon;
              }

   /**
    * Implementations store the model, mark it dirty and request a rebind.
    */
   public abstract void setViewModel(@Nullable ArticleViewModel viewModel);
}
