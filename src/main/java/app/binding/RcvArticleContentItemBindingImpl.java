/*
 * Binds an article text block by showing the item's text in the root text view. setArticle,
 * onFieldChange and invalidateAll set bits and request a rebind. executeBindings then copies and
 * clears the bits, re-registers the item LiveData on slot 0 and writes the text. Every bit falls
 * inside the single mask 0x7, so any change re-reads the whole chain from view model to text.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.TextBindingAdapters;
import app.viewmodels.ArticleContentItemViewModel;

import com.melvavel.lovevn.BR;

/**
 * Binds one text block. Dirty bits: 0x1 means the item LiveData changed, 0x2 means article was
 * replaced, 0x4 means full invalidation.
 */
public final class RcvArticleContentItemBindingImpl extends RcvArticleContentItemBinding {
  /**
   * All bits set, so the first pass always binds.
   */
  public long dirtyFlags = -1L;

  @NonNull
  public final AppCompatTextView contentText;

  public RcvArticleContentItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // A single slot, because the root itself is the text view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private RcvArticleContentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // Slot 0 is the root, cast to a text view; a layout whose root is another widget type fails
    // here.
    this.contentText = (AppCompatTextView) bindings[0];
    // Clearing the tag removes the binding marker that mapBindings used to find the view.
    this.contentText.setTag(null);
    this.setRootTag(root);
    // Called last so that the first rebind it requests finds contentText assigned.
    invalidateAll();
  }

  @Override
  public final void setArticle(@Nullable ArticleContentItemViewModel article) {
    // Assigned before the bit is set, so the next pass sees the new view model.
    this.article = article;
    synchronized(this) {
      // Bit 0x2 makes the next pass fetch getItemLiveData again from the new view model and move
      // the slot-0 observer to it.
      dirtyFlags |= 2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    // Copy and clear under the lock, so updates arriving during the bind schedule another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // The field is read once, so a setArticle call during this pass does not mix two view models;
    // that call sets bit 0x2 for a later pass instead.
    ArticleContentItemViewModel _androidAppViewModelsArticleContentItemViewModel = article;
    java.lang.String _androidAppViewModelsArticleContentItemViewModelArticleItemText = null;
    com.melvavel.lovevn.models.ArticleItem _androidAppViewModelsArticleContentItemViewModelArticleItemValue = null;
    androidx.lifecycle.LiveData<com.melvavel.lovevn.models.ArticleItem> _androidAppViewModelsArticleContentItemViewModelItemLiveData = null;

    // Example: an item change alone gives dirtyFlags 0x1, and 0x1 & 0x7 is nonzero, so the text is
    // re-read and rebound even though the view model is unchanged.
    if ((dirtyFlags & 0x7L) != 0) {
      if (_androidAppViewModelsArticleContentItemViewModel != null) {
        _androidAppViewModelsArticleContentItemViewModelItemLiveData = _androidAppViewModelsArticleContentItemViewModel.getItemLiveData();
      }
      // Must run before getValue so later item changes notify slot 0. A null LiveData removes the
      // old observer.
      updateLiveDataRegistration(0, _androidAppViewModelsArticleContentItemViewModelItemLiveData);
      if (_androidAppViewModelsArticleContentItemViewModelItemLiveData != null) {
        _androidAppViewModelsArticleContentItemViewModelArticleItemValue = _androidAppViewModelsArticleContentItemViewModelItemLiveData.getValue();
      }
      if (_androidAppViewModelsArticleContentItemViewModelArticleItemValue != null) {
        _androidAppViewModelsArticleContentItemViewModelArticleItemText = _androidAppViewModelsArticleContentItemViewModelArticleItemValue.getText();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // A null view model, LiveData or value all reach bindText as null text.
        TextBindingAdapters.setText(this.contentText, _androidAppViewModelsArticleContentItemViewModelArticleItemText);
    }
  }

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
    synchronized(this) {
        // Only the invalidate bit, which the 0x7 mask includes.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // The cast requires the LiveData registered on slot 0 to be a MutableLiveData at run time.
      case 0 :
        return onChangeArticleItemLiveData((androidx.lifecycle.MutableLiveData<com.melvavel.lovevn.models.ArticleItem>) object, fieldId);
    }
    // Any other slot is not observed by this binding and is ignored.
    return false;
  }
  private boolean onChangeArticleItemLiveData(androidx.lifecycle.MutableLiveData<com.melvavel.lovevn.models.ArticleItem> ArticleItemLiveData, int fieldId) {
    // Only field id 0, the LiveData change, marks the binding dirty.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      // Returning true lets the base class schedule the rebind for the new value.
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is the article property. Other ids return false and are not set.
    if (BR.vm == variableId) {
      setArticle((app.viewmodels.ArticleContentItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

}
