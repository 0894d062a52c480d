/*
 * Keeps a headline row in step with an ArticleViewModel. setArticleModel or setVariable stores the
 * model, sets a dirty bit and requests a rebind; a change to the article LiveData arrives through
 * onFieldChange and sets another bit. executeBindings then takes and clears those bits under the
 * lock, follows model to article LiveData to Article, and writes the thumbnail, three texts, the
 * video icon's visibility and the row click listener. The dirty-bit field is the only state shared
 * between setters, observers and the binding pass, so every access to it is synchronized. The
 * constructor runs invalidateAll last, after all view fields are set, because that first pass
 * writes to them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.bindingadapters.TextBindingAdapters;
import app.core.ImageBindingAdapters;
import app.viewmodels.ArticleViewModel;

import com.melvavel.lovevn.BR;
import com.melvavel.lovevn.R;
import com.melvavel.lovevn.models.Article;
import com.melvavel.lovevn.models.ImageSize;

/**
 * Binds an ArticleViewModel's article to a summary row: thumbnail, title, time ago, summary text,
 * video icon and a click on the whole row.
 */
public final class RcvArticleHeadlineItemBindingW400dpImpl extends RcvArticleHeadlineItemBinding {
   /**
    * Dirty bits: 1 = the article LiveData changed, 2 = a new model was set, 4 = full invalidation.
    * Bits 1 to 4 (mask 7) drive view updates; mask 6 drives the click listener.
    */
   public long dirtyFlags = -1L;
   @NonNull
   public final ConstraintLayout rootLayout;
   /**
    * Reused for the life of this binding, so rebinding a row does not allocate a new listener;
    * only its target model is replaced.
    */
   public ClickHandler clickListener;
   @Nullable
   public static final SparseIntArray viewsWithIds;

   public RcvArticleHeadlineItemBindingW400dpImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
      // The layout holds 7 views, indices 0 to 6; index 6 (divider3) is found through
      // viewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, (ViewDataBinding.IncludedLayouts)null, viewsWithIds));
    }

    private RcvArticleHeadlineItemBindingW400dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Indices 1 to 5 are the five bound child views and 6 the divider; index 0, the root layout,
      // is kept in this class.
      super(bindingComponent, root, (AppCompatImageView)bindings[1], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[2], (View)bindings[6], (AppCompatImageView)bindings[5], (AppCompatTextView)bindings[3]);
      // Clearing each tag releases the marker mapBindings used to locate the view.
      this.thumbnailView.setTag((Object)null);
      this.timeAgoView.setTag((Object)null);
      this.titleView.setTag((Object)null);
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.videoIconView.setTag((Object)null);
      this.summaryView.setTag((Object)null);
      // Attaches this binding to the root view so it can be looked up from that view later.
      this.setRootTag(root);
      // Sets bit 4 so the first pass writes every view and the listener.
      this.invalidateAll();
   }

   @Override
   public final void setArticleModel(@Nullable ArticleViewModel articleModel) {
      super.articleModel = articleModel;
      synchronized(this) {
         // Bit 2 rebinds the click listener as well as the views; a LiveData change (bit 1) does
         // not touch the listener.
         this.dirtyFlags |= 2L;
      }

      // Announces the vm variable change to property observers before the rebind is requested.
      this.notifyPropertyChanged(BR.vm);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Taking and clearing the flags under the lock means a change arriving during this pass
         // sets fresh bits and schedules another pass instead of being lost.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Read once, so every step of this pass uses the same model even if setArticleModel is
      // called meanwhile.
      ArticleViewModel articleModel = super.articleModel;
      String article_getImg = null;
      ClickHandler articleModelOnItemClickAndroidXViewViewAndroidXViewViewOnClickListener = null;
      // Example: an article change alone gives flags 1, so 1 & 7 updates the views while 1 & 6 is
      // 0 and the listener is left alone; a new model gives 2, which hits both masks.
      long dirtyFlags_1 = dirtyFlags & 7L;
      String article_getTimeAgo = null;
      String article_getTitle = null;
      ImageSize article_getImgSize = null;
      String article_getSummary = null;
      boolean articleIsVideo = false;
      int videoIconViewVISIBLEVISIBLEGONE = 0;
      if (dirtyFlags_1 != 0L) {
         // Bits 2 and 4 only, since the listener depends on the model and not on the article. One
         // ClickHandler is kept and retargeted to the current model.
         if ((dirtyFlags & 6L) != 0L && articleModel != null) {
            if (this.clickListener == null) {
               this.clickListener = new ClickHandler();
            }

            this.clickListener.value = articleModel;
            articleModelOnItemClickAndroidXViewViewAndroidXViewViewOnClickListener = this.clickListener;
         }

         LiveData<Article> articleModelArticleLiveData = null;
         if (articleModel != null) {
            articleModelArticleLiveData = articleModel.getArticleLiveData();
         }

         // Re-registering on every pass moves the observer to the current model's LiveData; with a
         // null model slot 0 observes nothing.
         this.updateLiveDataRegistration(0, articleModelArticleLiveData);
         Article articleModelArticleLiveDataGetValue = null;
         if (articleModelArticleLiveData != null) {
            // getValue returns null until the LiveData holds an article, which falls into the
            // empty case below.
            articleModelArticleLiveDataGetValue = (Article)articleModelArticleLiveData.getValue();
         }

         // With no model or no article every text stays null and isVideo stays false, so the video
         // icon is hidden.
         if (articleModelArticleLiveDataGetValue != null) {
            article_getTitle = articleModelArticleLiveDataGetValue.getTitle();
            article_getTimeAgo = articleModelArticleLiveDataGetValue.getTimeAgo();
            articleIsVideo = articleModelArticleLiveDataGetValue.isVideo();
            article_getImgSize = articleModelArticleLiveDataGetValue.getImgSize();
            article_getSummary = articleModelArticleLiveDataGetValue.getSummary();
            article_getImg = articleModelArticleLiveDataGetValue.getImg();
         }

         if (dirtyFlags_1 != 0L) {
            dirtyFlags |= articleIsVideo ? 16L : 8L;
         }

         videoIconViewVISIBLEVISIBLEGONE = articleIsVideo ? View.VISIBLE : View.GONE;
      }

      if ((dirtyFlags & 7L) != 0L) {
         // The image URL and its size come from the same article; both are null when there is
         // none.
         ImageBindingAdapters.loadSizedImage(this.thumbnailView, article_getImg, article_getImgSize);
         TextBindingAdapters.setText(this.timeAgoView, article_getTimeAgo);
         TextBindingAdapters.setText(this.titleView, article_getTitle);
         this.videoIconView.setVisibility(videoIconViewVISIBLEVISIBLEGONE);
         TextBindingAdapters.setText(this.summaryView, article_getSummary);
      }

      if ((dirtyFlags & 6L) != 0L) {
         // A null model passes null, which removes the row's click listener.
         this.rootLayout.setOnClickListener(articleModelOnItemClickAndroidXViewViewAndroidXViewViewOnClickListener);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Any set bit, including the initial -1, counts as pending work.
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigning rather than OR-ing is enough: 4 lies in both the view mask 7 and the listener
         // mask 6, so any bits it replaces are still covered.
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only slot 0, the article LiveData registered in executeBindings, is observed; any other
      // slot reports no change and causes no rebind.
      switch(localFieldId) {
      case 0:
         return this.onChangeArticleModelArticleLiveData((MutableLiveData)object, fieldId);
      default:
         return false;
      }
   }

   /**
    * Only a whole-value change (fieldId 0) marks bit 1; returning true asks for a rebind.
    */
   private boolean onChangeArticleModelArticleLiveData(MutableLiveData<Article> ArticleModelArticleLiveData, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // 1 is the same id announced by notifyPropertyChanged in setArticleModel.
      if (BR.vm == variableId) {
         this.setArticleModel((ArticleViewModel)variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   static {
      viewsWithIds = new SparseIntArray();
      viewsWithIds.put(R.id.divider3, 6);
   }

   /**
    * Static, so it holds no reference to the binding; it forwards row clicks to the model stored
    * in value.
    */
   public static final class ClickHandler implements View.OnClickListener {
      public ArticleViewModel value;

      @Override
      public final void onClick(View p1) {
         // value is always assigned before this handler is attached in executeBindings.
         this.value.onItemClick(p1);
      }
   }
}
