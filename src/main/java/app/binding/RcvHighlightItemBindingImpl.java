/*
 * Keeps a highlight card in step with a HighlightItemViewModel. setViewModel sets bit 0x2, a
 * change to the observed highlight LiveData sets 0x1 through onFieldChange, and invalidateAll sets
 * 0x4; each requests a rebind. executeBindings then snapshots and clears the bits under the lock,
 * reads viewModel.highlight and its value, and writes the name text and, for 0x2 or 0x4, the
 * card's click listener.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.melvavel.lovevn.BR;
import com.melvavel.lovevn.models.Highlight;

import app.bindingadapters.TextBindingAdapters;
import app.viewmodels.HighlightItemViewModel;

public final class RcvHighlightItemBindingImpl extends RcvHighlightItemBinding {
  /**
   * Created once and reused across rebinds. Only its target view model changes.
   */
  public HighlightClickListener clickListener;
  /**
   * Starts at -1, so a pending rebind is reported until the constructor's invalidateAll replaces
   * it with 0x4.
   */
  public long dirtyFlags = -1;
  /**
   * Index 0 of the bindings array, the card that receives the click listener.
   */
  @NonNull
  public final CardView mboundView0;

  public RcvHighlightItemBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Two slots and no id map: index 0 is the card and index 1 the name view, both found by tag.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
  }

  private RcvHighlightItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view
            , (AppCompatTextView) bindings[1]
            );
    // initialize fields
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    // Clearing the tags removes the markers mapBindings used to locate these views.
    this.nameView.setTag(null);
    this.setRootTag(view);
    // Runs last, once both view fields are assigned, because the first pass writes to them.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Flag 2 forces a full rebind; 0x7 covers every flag.
        dirtyFlags = 0x4L;
    }
    requestRebind();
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the vm id is handled; any other id returns false and changes nothing.
    if (BR.vm == variableId) {
      setViewModel((HighlightItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable HighlightItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 lies in both masks, so the next pass refreshes the name and the listener.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the highlight LiveData registered in executeBindings; fieldId 0 means its value
    // changed, and anything else returns false without a rebind.
    switch (localFieldId) {
      case 0 :
        // viewModel.highlight changed
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing under the lock means a change during this pass sets new bits and
    // schedules another pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Read once, so the whole pass uses one view model.
    HighlightItemViewModel viewModel = mViewModel;
    Highlight viewModelHighlightGetValue = null;
    MutableLiveData<Highlight> viewModelHighlight = null;
    java.lang.String highlightName = null;
    HighlightClickListener androidDatabindingAdapterViewOnClickOnClickListener = null;

    if ((dirtyFlags & 0x7L) != 0) {


        // 0x6 = viewModel (0x2) | full rebind (0x4). A highlight-only change leaves the listener
        // as it is.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                // read viewModel::onClick, reusing the cached listener
                androidDatabindingAdapterViewOnClickOnClickListener = clickListener;
                if (androidDatabindingAdapterViewOnClickOnClickListener == null) {
                    androidDatabindingAdapterViewOnClickOnClickListener = new HighlightClickListener();
                    clickListener = androidDatabindingAdapterViewOnClickOnClickListener;
                }
                // The shared listener points at the current view model, so clicks reach the latest
                // one.
                androidDatabindingAdapterViewOnClickOnClickListener.value = viewModel;
        }
                // Re-read on every pass so the observer follows the current view model's
                // highlight.
                if (viewModel != null) {
                    // read viewModel.highlight
                    viewModelHighlight = viewModel.highlight;
                }
                // With no view model this passes null and stops observing the old highlight.
                updateLiveDataRegistration(0, viewModelHighlight);


                if (viewModelHighlight != null) {
                    // read viewModel.highlight.getValue()
                    viewModelHighlightGetValue = viewModelHighlight.getValue();
                }


                // With no highlight value the name stays null and the text is bound with null.
                if (viewModelHighlightGetValue != null) {
                    // read viewModel.highlight.getValue().name
                    highlightName = viewModelHighlightGetValue.getName();
                }
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {

        // With no view model the local listener is null, which removes the click handler.
        this.mboundView0.setOnClickListener(androidDatabindingAdapterViewOnClickOnClickListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Example: a highlight change alone gives 0x1, which passes this 0x7 check but not the 0x6
        // check above, so only the name is rewritten.
        TextBindingAdapters.setText(this.nameView, highlightName);
    }
  }
  // Listener Stub Implementations
  public static final class HighlightClickListener implements View.OnClickListener {
        public HighlightItemViewModel value;

        @Override
        public final void onClick(View view) {
            // executeBindings sets value before attaching the listener, so it is non-null for
            // clicks on this card.
            this.value.onItemClick(view);
        }
    }
  /* flag mapping
      flag 0 (0x1L): viewModel.highlight
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
