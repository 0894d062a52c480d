/*
 * Abstract data-binding base for an article list row. It keeps the thumbnail, time, title,
 * summary, divider and video icon views supplied by its subclass, and the bound ArticleViewModel.
 * setArticleModel is left to the subclass, which stores the model, flags it dirty and schedules a
 * rebind that reads the model's article LiveData.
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
 * Base for an article list row. The subclass pulls each view out of its mapped bindings array and
 * passes it in here.
 */
public abstract class RcvArticleHeadlineItemBinding extends ViewDataBinding {
   public static final int VARIABLE_ID;
   @NonNull
   public final AppCompatImageView thumbnailView;
   @NonNull
   public final AppCompatTextView timeAgoView;
   @NonNull
   public final AppCompatTextView titleView;
   /**
    * Typed as a plain View. RcvArticleHeadlineItemBindingImpl finds it through its id index rather than by tag.
    */
   @NonNull
   public final View dividerView;
   @NonNull
   public final AppCompatImageView videoIconView;
   @NonNull
   public final AppCompatTextView summaryView;
   /**
    * Read once per pass by the subclass's executeBindings; assigning it directly, without
    * setArticleModel, sets no dirty bit and schedules no rebind.
    */
   @Bindable
   protected ArticleViewModel articleModel;

   @Nullable
   public ArticleViewModel getArticleModel() {
     return articleModel;
   }

   public abstract void setArticleModel(@Nullable ArticleViewModel articleModel);

   /**
    * Argument order is not slot order: RcvArticleHeadlineItemBindingImpl passes slots 1, 4, 2, 6, 5, 3.
    */
   public RcvArticleHeadlineItemBinding(Object bindingComponent, View root, AppCompatImageView thumbnailView, AppCompatTextView timeAgoView, AppCompatTextView titleView, View dividerView, AppCompatImageView videoIconView, AppCompatTextView summaryView) {
      // One observer slot, used for the article LiveData.
      super(bindingComponent, root, 1);
      // The views are final, so each binding stays tied to the views of one inflated row.
      this.thumbnailView = thumbnailView;
      this.timeAgoView = timeAgoView;
      this.titleView = titleView;
      this.dividerView = dividerView;
      this.videoIconView = videoIconView;
      this.summaryView = summaryView;
   }

   static {
      VARIABLE_ID = 0;
   }
}
