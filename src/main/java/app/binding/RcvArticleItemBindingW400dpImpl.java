/*
 * keeps a wide-layout article row in step with an ArticleViewModel: setViewModel and setVariable
 * store the model and set bit 0x2, onChangeTempArticle sets 0x1 when the observed article changes,
 * and invalidateAll sets 0x4, each followed by a rebind request. executeBindings takes and clears
 * the bits under the lock, then reads model, LiveData and Article in that order and writes the
 * thumbnail, texts, play icon and row listener. dirtyFlags is the only state shared between these
 * callers and is only touched inside synchronized blocks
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

import com.melvavel.lovevn.BR;
import com.melvavel.lovevn.R;
import com.melvavel.lovevn.models.Article;

import app.bindingadapters.TextBindingAdapters;
import app.core.ImageBindingAdapters;
import app.viewmodels.ArticleViewModel;

/**
 * binds an article view model to a list row: thumbnail, title, time ago, play icon and the row
 * click
 */
public final class RcvArticleItemBindingW400dpImpl extends RcvArticleItemBinding {
  /**
   * maps the divider2 id to slot 5 so mapBindings can place a view it cannot find by tag
   */
  @Nullable
  public static final SparseIntArray viewIdMap;

  /**
   * created on the first bind with a view model and kept, so later binds only swap the view model
   * it forwards to
   */
  public ArticleClickListener clickHandler;

  /**
   * slot 0 of the bindings array; it is the view that receives the row click listener
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * bit 0x1 is an article change, 0x2 a new view model and 0x4 a full rebind
   */
  public long dirtyFlags;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.divider2, 5);
  }

  public RcvArticleItemBindingW400dpImpl(@NonNull View rootView,
      @Nullable DataBindingComponent bindingComponent) {
    // six slots: 0 to 4 come from layout tags and the divider at 5 comes from viewIdMap
    this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 6, (ViewDataBinding.IncludedLayouts)null, viewIdMap));
  }

  private RcvArticleItemBindingW400dpImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View rootView, Object[] bindings) {
    // thumbnail 1, time ago 3, title 2, divider 5 and play icon 4, in the order the base
    // constructor takes them
    super(bindingComponent, rootView, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (View) bindings[5], (AppCompatImageView) bindings[4]);
    // every bit set means pending work until invalidateAll below narrows it to 0x4
    this.dirtyFlags = -1;
    this.thumbnail.setTag(null);
    this.timeAgoView.setTag(null);
    this.titleView.setTag(null);
    this.playIcon.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(rootView);
    invalidateAll();
  }

  @Override
  public final void setViewModel(@Nullable ArticleViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x2 is in both 0x6 and 0x7, so the click listener and the article views are rebound
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    // 0 is View.VISIBLE, so the icon shows unless the article is missing or not a video
    int playIconVisibility = 0;
    Article tempArticleGetValue = null;
    String stringThumb = null;
    boolean tempArticleIsVideo = false;
    String tempArticleGetTitle = null;
    String tempArticleGetTimeAgo = null;
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // read once, so the whole pass uses the same view model even if setViewModel runs meanwhile
    ArticleViewModel viewModel = this.viewModel;
    ArticleClickListener articleClickListener = null;
    if ((dirtyFlags & 0x7L) != 0) {
      // without a view model the listener stays null, and the row's click listener is removed
      // below
      if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
          // the listener is reused and pointed at the current view model
          articleClickListener = this.clickHandler;
          if (articleClickListener == null) {
              articleClickListener = new ArticleClickListener();
              this.clickHandler = articleClickListener;
          }
          articleClickListener.value = viewModel;
      }
      LiveData tempArticle = null;
      if (viewModel != null) {
          tempArticle = viewModel.getArticleLiveData();
      }
      // slot 0 must match case 0 in onFieldChange; a null LiveData drops the previous observer
      updateLiveDataRegistration(0, tempArticle);

      if (tempArticle != null) {
          // getValue is null until the LiveData holds an article
          tempArticleGetValue = (Article) tempArticle.getValue();
      }
      // with no article every field stays null and false, so the views below are cleared and the
      // play icon is hidden
      if (tempArticleGetValue != null) {
          stringThumb = tempArticleGetValue.getThumb();
          tempArticleIsVideo = tempArticleGetValue.isVideo();
          tempArticleGetTitle = tempArticleGetValue.getTitle();
          tempArticleGetTimeAgo = tempArticleGetValue.getTimeAgo();
      }

      if ((dirtyFlags & 0x7L) != 0) {
          if (tempArticleIsVideo) {
                  dirtyFlags |= 0x10L;
          }
          else {
                  dirtyFlags |= 0x8L;
          }
      }
      if (!tempArticleIsVideo) {
          playIconVisibility = View.GONE;
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      ImageBindingAdapters.loadImage(this.thumbnail, stringThumb, null, null);
      TextBindingAdapters.setText(this.timeAgoView, tempArticleGetTimeAgo);
      TextBindingAdapters.setText(this.titleView, tempArticleGetTitle);
      this.playIcon.setVisibility(playIconVisibility);
    }
    // the listener depends only on the view model, so an article change alone leaves it in place
    if ((dirtyFlags & 0x6L) != 0) {
      this.root.setOnClickListener(articleClickListener);
    }
  }
  /**
   * true for any set bit, so a pending change of any kind is reported
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    // assignment drops any 0x1 or 0x2 already set, which is harmless because 0x4 lies in both
    // masks used by executeBindings
    synchronized(this) {
            dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // only slot 0, the article LiveData, is observed; other slots report no change
    switch (localFieldId) {
      case 0 :
        return onChangeTempArticle((MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTempArticle(MutableLiveData TempArticle, int fieldId) {
    // fieldId 0 means the whole value changed; returning true asks the library for a rebind, other
    // ids are ignored
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // matches the BR.vm id announced by notifyPropertyChanged in setViewModel; any other id
    // returns false
    if (BR.vm == variableId) {
      setViewModel((ArticleViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * static nested class, so it holds no reference to the binding and can be reused across passes
   */
  public static final class ArticleClickListener implements View.OnClickListener {
    public ArticleViewModel value;

    @Override
    public final void onClick(View view) {
      // forwards the click to the view model assigned at the last bind that had one
      value.onItemClick(view);
    }
  }
}
