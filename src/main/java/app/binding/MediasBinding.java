/*
 * Binds a MatchMediasViewModel's loading LiveData to the refresh spinner of a swipe-to-refresh
 * layout. setViewModel, a change in the loading value and invalidateAll set dirty bits and request
 * a rebind. executeBindings then snapshots and clears the bits, attaches the observer to the
 * current loading LiveData and passes its value to VisibilityBindingAdapter.setRefreshing. The
 * recycler view and the text view are only located here and are not bound to data.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.bindingadapters.VisibilityBindingAdapter;
import com.melvavel.lovevn.BR;
import com.melvavel.lovevn.R;
import app.viewmodels.MatchMediasViewModel;

public final class MediasBinding extends MediasListBinding {
  /**
   * Maps layout view ids to binding slots so mapBindings can find the recycler view (slot 1) and
   * the text view (slot 2) by id; slot 0 is the root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // bit 0: viewModel.loading, bit 1: viewModel, bit 2: full rebind
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.mediasRcv, 1);
    sViewsWithIds.put(R.id.mediasNo, 2);
  }

  public MediasBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Three slots in total; the constructor passes slot 0 as the SwipeRefreshLayout, slot 2 as the
    // TextView and slot 1 as the RecyclerView, matching the order of the superclass parameters.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private MediasBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (SwipeRefreshLayout) bindings[0], (TextView) bindings[2],
        (RecyclerView) bindings[1]);
    // Only the root has its tag cleared; the other two views are located through sViewsWithIds.
    this.swipeRefreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Setting only 0x4 is enough, because it passes the 0x7 test that guards all the work in
        // executeBindings.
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
        return false;
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // vm is the only variable handled; a value of the wrong type fails the cast.
    if (BR.vm == variableId) {
        setViewModel((MatchMediasViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable MatchMediasViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Slot 0 holds the loading LiveData, and LiveData changes report fieldId 0, which sets bit
    // 0x1.
    if (localFieldId != 0) {
      return false;
    }
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
          changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Snapshot and clear under the lock, so a change made during binding schedules another
        // pass.
        mDirtyFlags = 0L;
    }
    MatchMediasViewModel viewModel = this.viewModel;
    boolean viewModelLoadingGetValue = false;

    if ((dirtyFlags & 0x7L) != 0) {
        LiveData viewModelLoading;
        if (viewModel != null) {
          // read viewModel.loading
          viewModelLoading = viewModel.getLoading();
        } else {
          viewModelLoading = null;
        }
        // Registers the observer on the loading LiveData, or drops it when the view model is null,
        // before the value is read.
        updateLiveDataRegistration(0, viewModelLoading);

        // read viewModel.loading.getValue()
        viewModelLoadingGetValue = ViewDataBinding.safeUnbox(
            viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
    }
    // safeUnbox turns a null Boolean into false. With no view model or no value yet, false is
    // passed to setRefreshing.
    if ((dirtyFlags & 0x7L) != 0) {
      VisibilityBindingAdapter.setRefreshing(this.swipeRefreshLayout, viewModelLoadingGetValue);
    }
  }
}
