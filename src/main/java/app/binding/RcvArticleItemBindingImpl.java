/*
 * Keeps a compact article row in step with an ArticleViewModel. setViewModel or setVariable stores
 * the model and sets bit 2, onFieldChange sets bit 1 when the article LiveData changes, and
 * invalidateAll sets bit 4; each then requests a rebind. executeBindings snapshots and clears
 * those bits under the lock, walks model to LiveData to Article, and writes the thumbnail, title,
 * time ago, play icon visibility and row click listener. The dirtyFlags field is the state shared
 * by these paths, and every read or write of it is synchronized. The constructor runs
 * invalidateAll only after the view fields are assigned, since the first pass uses them.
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

/**
 * Binds an ArticleViewModel to a compact article row: thumbnail, title, time ago, play icon and a
 * row click. Unlike RcvArticleHeadlineItemBindingW400dpImpl it has no summary text and loads the thumb rather
 * than the full image.
 */
public final class RcvArticleItemBindingImpl extends RcvArticleItemBinding {
       /**
        * Dirty bits: 1 = the article LiveData changed, 2 = a new model was set, 4 = full
        * invalidation. Mask 7 drives view updates, mask 6 the click listener.
        */
       public long dirtyFlags = -1L;
           /**
            * Index 0 of the mapped bindings; it receives the row click listener.
            */
           @NonNull
       public final ConstraintLayout rootLayout;
           /**
            * Created on the first pass with a non-null model and kept afterwards; later passes
            * only change its value.
            */
           public ClickHandler clickListener;
           /**
            * Maps the divider2 and barrier3 layout ids to their binding indices so mapBindings can
            * place them; filled once in the static block.
            */
           @Nullable
       public static final SparseIntArray viewsWithIds;
   
               @Override
               public final void setViewModel(@Nullable ArticleViewModel viewModel) {
                  // Stored before the lock is taken; the binding pass reads it back through
                  // super.viewModel.
                  super.viewModel = viewModel;
                  synchronized(this) {
                     // Bit 2 rebinds the listener as well as the views.
                     dirtyFlags |= 2L;
                  }
      
                  // Tells property observers the vm variable changed; requestRebind then schedules
                  // executeBindings.
                  notifyPropertyChanged(BR.vm);
                  super.requestRebind();
               }
   
               @Override
               public final void executeBindings() {
                  long dirtyFlags;
                  synchronized(this) {
                     // Snapshot and clear under the lock so changes made during this pass schedule
                     // another one.
                     dirtyFlags = this.dirtyFlags;
                     this.dirtyFlags = 0L;
                  }
      
                  // Read once, so the whole pass works on one model even if setViewModel runs
                  // during it.
                  ArticleViewModel viewModel = super.viewModel;
                  String viewModelArticleLiveDataGetValueGetTitle = null;
                  String viewModelArticleLiveDataGetValueGetTimeAgo = null;
                  String viewModelArticleLiveDataGetValueGetThumb = null;
                  ClickHandler viewModelOnItemClickAndroidXViewViewAndroidXViewViewOnClickListener = null;
                  boolean viewModelArticleLiveDataGetValueIsVideo = false;
                  int playIconViewModelArticleLiveDataGetValueIsVideoVISIBLEGONE = 0;
                  // Example: after setViewModel the flags are 2, so 2 & 7 refreshes the views and
                  // 2 & 6 refreshes the listener; an article change alone gives 1, which refreshes
                  // the views, but 1 & 6 is 0.
                  long dirtyFlags_1 = dirtyFlags & 7L;

                  if (dirtyFlags_1 != 0L) {
                     // Bits 2 and 4 only; one ClickHandler is kept and retargeted to the current
                     // model.
                     if ((dirtyFlags & 6L) != 0L && viewModel != null) {
                        if (this.clickListener == null) {
                           this.clickListener = new ClickHandler();
                        }
            
                        this.clickListener.value = viewModel;
                        viewModelOnItemClickAndroidXViewViewAndroidXViewViewOnClickListener = this.clickListener;
                     }
         
                     LiveData<Article> viewModelArticleLiveData = null;
                     if (viewModel != null) {
                        viewModelArticleLiveData = viewModel.getArticleLiveData();
                     }
         
                     // Re-registering moves the observer in slot 0 to the current model's
                     // LiveData.
                     this.updateLiveDataRegistration(0, viewModelArticleLiveData);
                     Article viewModelArticleLiveDataGetValue = null;
                     if (viewModelArticleLiveData != null) {
                        // getValue is null until the LiveData has an article, which leads to the
                        // empty case below.
                        viewModelArticleLiveDataGetValue = (Article)viewModelArticleLiveData.getValue();
                     }
         
                     // With no model or no article the texts and thumb stay null and isVideo
                     // false, so the play icon is hidden.
                     if (viewModelArticleLiveDataGetValue != null) {
                        viewModelArticleLiveDataGetValueGetTitle = viewModelArticleLiveDataGetValue.getTitle();
                        viewModelArticleLiveDataGetValueGetTimeAgo = viewModelArticleLiveDataGetValue.getTimeAgo();
                        viewModelArticleLiveDataGetValueIsVideo = viewModelArticleLiveDataGetValue.isVideo();
                        viewModelArticleLiveDataGetValueGetThumb = viewModelArticleLiveDataGetValue.getThumb();
                     }
         
                     if (dirtyFlags_1 != 0L) {
                        dirtyFlags |= viewModelArticleLiveDataGetValueIsVideo ? 16L : 8L;
                     }
         
                     // False when there is no article, so the icon is set to GONE rather than left
                     // as it was.
                     playIconViewModelArticleLiveDataGetValueIsVideoVISIBLEGONE = viewModelArticleLiveDataGetValueIsVideo ? View.VISIBLE : View.GONE;
                  }
      
                  // All four view writes run together, so title, time, thumb and icon come from
                  // the same article snapshot.
                  if ((dirtyFlags & 7L) != 0L) {
                     // Only the thumb URL is passed; both extra arguments are null.
                     ImageBindingAdapters.loadImage(this.thumbnail, viewModelArticleLiveDataGetValueGetThumb, null, null);
                     TextBindingAdapters.setText(this.timeAgoView, viewModelArticleLiveDataGetValueGetTimeAgo);
                     TextBindingAdapters.setText(this.titleView, viewModelArticleLiveDataGetValueGetTitle);
                     this.playIcon.setVisibility(playIconViewModelArticleLiveDataGetValueIsVideoVISIBLEGONE);
                  }
      
                  if ((dirtyFlags & 6L) != 0L) {
                     // A null model passes null, which removes the row's click listener.
                     this.rootLayout.setOnClickListener(viewModelOnItemClickAndroidXViewViewAndroidXViewViewOnClickListener);
                  }
      
               }
   
               /**
                * True while any bit is set, including the -1 the field starts with before the
                * constructor's invalidateAll.
                */
               @Override
               public final boolean hasPendingBindings() {
                  synchronized(this) {
                     return this.dirtyFlags != 0L;
                  }
               }
   
               @Override
               public final void invalidateAll() {
                  synchronized(this) {
                     // Replaces rather than ORs the bits; 4 falls in both mask 7 and mask 6, so
                     // any bits it overwrites are still handled.
                     this.dirtyFlags = 4L;
                  }
      
                  this.requestRebind();
               }
   
               @Override
               public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                  // Slot 0 is the article LiveData registered in executeBindings; any other slot
                  // is ignored and returns false, so no rebind follows.
                  switch(localFieldId) {
                  case 0:
                     return this.onChangeViewModelArticleLiveData((MutableLiveData)object, fieldId);
                  default:
                     return false;
                  }
               }
   
               /**
                * Only a whole-value change (fieldId 0) marks bit 1.
                */
               private boolean onChangeViewModelArticleLiveData(MutableLiveData<Article> ViewModelArticleLiveData, int fieldId) {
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
                  // 1 is the id announced by notifyPropertyChanged in setViewModel.
                  if (BR.vm == variableId) {
                     this.setViewModel((ArticleViewModel)variable);
                  } else {
                     variableSet = false;
                  }
      
            return variableSet;
         }
   
               static {
                  // Indices 5 and 6 are the slots used for these views in the seven-entry bindings
                  // array.
                  viewsWithIds = new SparseIntArray();
                  viewsWithIds.put(R.id.divider2, 5);
                  viewsWithIds.put(R.id.barrier3, 6);
               }
   
   /**
    * Static, so it keeps no reference to the binding; it only forwards clicks to the model in
    * value.
    */
   public static final class ClickHandler implements View.OnClickListener {
                  public ArticleViewModel value;
      
      @Override
                  public final void onClick(View p1) {
                     // value is always assigned before this handler is attached in
                     // executeBindings.
                     this.value.onItemClick(p1);
                  }
   }

   public RcvArticleItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
      // Seven views, indices 0 to 6; 5 (divider2) and 6 (barrier3) are found through viewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, (ViewDataBinding.IncludedLayouts)null, viewsWithIds));
    }

    private RcvArticleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The barrier is mapped by id but not used by any binding
      // Arguments follow the base constructor: thumbnail 3, time ago 2, title 1, divider 5, play
      // icon 4.
      super(bindingComponent, root, (AppCompatImageView)bindings[3], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[1], (View)bindings[5], (AppCompatImageView)bindings[4]);
      // Clearing the tags removes the markers mapBindings used to find these views.
      this.thumbnail.setTag((Object)null);
      this.timeAgoView.setTag((Object)null);
      this.titleView.setTag((Object)null);
      this.playIcon.setTag((Object)null);
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      // Registers this binding on the root view before the first pass.
      this.setRootTag(root);
      // Sets bit 4 so the first pass writes every view.
      this.invalidateAll();
   }
}
