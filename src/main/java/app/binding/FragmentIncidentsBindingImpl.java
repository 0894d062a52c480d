/*
 * Drives the incidents list's pull-to-refresh spinner from an IncidentsViewModel's isLoading
 * LiveData. setViewModel and onFieldChange set bits in dirtyFlags under the binding's lock and
 * request a rebind. executeBindings swaps those bits for zero, re-registers slot 0 on the current
 * isLoading and sets the spinner. The list gets no expression here: only its view reference is
 * mapped.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvavel.lovevn.BR;
import com.melvavel.lovevn.R;

import app.bindingadapters.VisibilityBindingAdapter;
import app.viewmodels.IncidentsViewModel;

public final class FragmentIncidentsBindingImpl extends FragmentIncidentsBinding {
  /**
   * Starts as all ones, then the constructor's invalidateAll narrows it to 0x4. Bits: 0x1
   * isLoading, 0x2 view model, 0x4 full rebind.
   */
  public long dirtyFlags = -1;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The list has an id but no expression, so it takes slot 1. Only the refresh layout's tag is
    // cleared below.
    sViewsWithIds.put(R.id.rcv_incidents, 1);
  }

  public FragmentIncidentsBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // 2 slots: the refresh layout at 0, the list at 1.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
  }

  private FragmentIncidentsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Arguments follow the base constructor's order: root, list, refresh layout, then binding
    // component. Slot 1 goes to the list and slot 0 to the refresh layout.
    super(view
            , (RecyclerView) bindings[1]
            , (SwipeRefreshLayout) bindings[0]
            , bindingComponent
            );
    // initialize fields
    this.refreshLayout.setTag(null);
    this.setRootTag(view);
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
    // Any id other than vm returns false and leaves mViewModel untouched.
    if (BR.vm == variableId) {
      setViewModel((IncidentsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable IncidentsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 falls within the 0x7 mask, so the next pass re-reads isLoading from the new view
      // model.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // viewModel.isLoading changed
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
    synchronized(this) {
      // Snapshot and clear under the lock so a change during binding isn't lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    IncidentsViewModel viewModel = mViewModel;
    LiveData<java.lang.Boolean> viewModelIsLoading = null;
    java.lang.Boolean viewModelIsLoadingGetValue = null;
    boolean viewModelIsLoadingGetValueBoolean = false;

    // Every flag leads into this one branch, so any change re-reads isLoading and resets the
    // spinner. Example: isLoading posts true, the flags become 0x1, 0x1 & 0x7 is nonzero,
    // safeUnbox yields true and the spinner runs.
    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Slot 0 follows the current view model's isLoading. With no view model, null
                // drops the old registration.
                updateLiveDataRegistration(0, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                viewModelIsLoadingGetValueBoolean = ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

        // safeUnbox turns null into false, so with no view model or no loading value the spinner
        // stops.
        VisibilityBindingAdapter.setRefreshing(this.refreshLayout, viewModelIsLoadingGetValueBoolean);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.isLoading()
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
