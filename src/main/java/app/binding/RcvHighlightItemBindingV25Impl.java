/*
 * Keeps a highlight card in sync with a HighlightItemViewModel. setViewModel, onFieldChange and
 * invalidateAll only set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits and does the view work. It reads the view
 * model's highlight LiveData, observes it through slot 0 and writes the name into nameView. A
 * shared HighlightClickListener on the card root sends clicks back to the view model, so a
 * highlight change reaches the text without touching the click handler.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvavel.lovevn.BR;

/**
 * Binds one HighlightItemViewModel to a card. nameView is its only bound child. Dirty bits: 0x1
 * highlight value, 0x2 view model, 0x4 invalidate all.
 */
public final class RcvHighlightItemBindingV25Impl extends app.binding.RcvHighlightItemBinding {
  /**
   * Card root from mapping slot 0. It is the view that receives the click listener in
   * executeBindings.
   */
  @NonNull
  public final com.google.android.material.card.MaterialCardView mboundView0;

  /**
   * Created on the first bind that has a non-null view model and kept afterwards. Later binds
   * reuse this instance and only change its value.
   */
  public HighlightClickListener mViewModelOnItemClickAndroidViewViewOnClickListener;

  public RcvHighlightItemBindingV25Impl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // 2 views are mapped: index 0 is the card root and index 1 is nameView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }
  /**
   * Hands nameView from slot 1 to the superclass and clears the tags used to locate the views. It
   * then ties this binding to the root view before the first rebind is scheduled.
   */
  private RcvHighlightItemBindingV25Impl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    super(bindingComponent, root
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      );
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.nameView.setTag(null);
    setRootTag(root);
    // The field starts with every bit set. This call replaces that with 0x4, so the first pass
    // recomputes both the listener and the name.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigning 0x4 replaces other bits. 0x4 alone passes both the 0x7 and 0x6 checks.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any other id, which tells the caller this layout has no such variable.
    boolean variableSet = true;
    // 1 is the binding id of the viewModel variable
    if (BR.vm == variableId) {
      setViewModel((app.viewmodels.HighlightItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable app.viewmodels.HighlightItemViewModel ViewModel) {
    // The reference is stored outside the lock. executeBindings reads it once into a local, so one
    // pass sees a single view model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 rebuilds the click listener and re-registers the highlight LiveData.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 must match updateLiveDataRegistration(0, ...) in executeBindings.
        return onChangeViewModelHighlight((androidx.lifecycle.MutableLiveData<com.melvavel.lovevn.models.Highlight>) object, fieldId);
    }
    return false;
  }
  /**
   * Returning true makes the base class schedule a rebind. Example: a new highlight value arrives
   * with fieldId 0, the flags become 0x1, and the next pass refreshes only nameView.
   */
  private boolean onChangeViewModelHighlight(androidx.lifecycle.MutableLiveData<com.melvavel.lovevn.models.Highlight> ViewModelHighlight, int fieldId) {
    // 0 is the id for a change of the whole value
    if (fieldId == 0) {
      synchronized(this) {
          // A highlight change refreshes only the name. The listener, guarded by 0x6, is left as
          // is.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear under the lock so changes made during binding schedule another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelHighlightName = null;
    app.viewmodels.HighlightItemViewModel viewModel = mViewModel;
    com.melvavel.lovevn.models.Highlight viewModelHighlightValue = null;
    androidx.lifecycle.LiveData<com.melvavel.lovevn.models.Highlight> viewModelHighlight = null;
    HighlightClickListener viewModelOnItemClickListener = null;

    // Example: after setViewModel the flags are 0x2, so both 0x2 & 0x7 and 0x2 & 0x6 are non-zero,
    // and the listener, registration and name are all redone. A highlight change, 0x1, passes only
    // this mask.
    if ((dirtyFlags & 0x7L) != 0) {

            // The listener depends only on the view model. A null view model leaves it null.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                // read (View view) -> viewModel.onItemClick(view)
                viewModelOnItemClickListener = mViewModelOnItemClickAndroidViewViewOnClickListener;
                // The listener instance is reused; only its value changes.
                if (viewModelOnItemClickListener == null) {
                    viewModelOnItemClickListener = new HighlightClickListener();
                    mViewModelOnItemClickAndroidViewViewOnClickListener = viewModelOnItemClickListener;
                }
                viewModelOnItemClickListener.value = viewModel;
            }

            if (viewModel != null) {
                // read viewModel.highlight
                viewModelHighlight = viewModel.highlight;
            }
            // Passing null here drops the observer on the previous view model's highlight.
            updateLiveDataRegistration(0, viewModelHighlight);


            if (viewModelHighlight != null) {
                // read viewModel.highlight.getValue()
                viewModelHighlightValue = viewModelHighlight.getValue();
            }

            // A null highlight leaves the name null, clearing the text.
            if (viewModelHighlightValue != null) {
                // read viewModel.highlight.name
                viewModelHighlightName = viewModelHighlightValue.getName();
            }
    }
    // After a highlight-only change the local listener is still null. Skipping this call keeps the
    // listener that is already attached.
    if ((dirtyFlags & 0x6L) != 0) {
        // Receives null when the view model is null, which removes the click handler.
        this.mboundView0.setOnClickListener(viewModelOnItemClickListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Runs on every pass that had any bit set, so the name is rewritten even when only the
        // view model changed.
        app.bindingadapters.TextBindingAdapters.setText(this.nameView, viewModelHighlightName);
    }
  }
  /**
   * Forwards card clicks to value.onItemClick. value is set before the listener is attached.
   */
  public static final class HighlightClickListener implements android.view.View.OnClickListener {
      public app.viewmodels.HighlightItemViewModel value;
      @Override
      public final void onClick(android.view.View arg0) {
          // Clicks go to whichever view model the last qualifying bind stored, because one
          // instance is shared across rebinds.
          this.value.onItemClick(arg0); 
      }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: viewModel.highlight
      0x2L: viewModel
      0x4L: invalidate all
  */
}
