/*
 * Binds the home tab layout to a view model's loading LiveData, switching between a view pager and
 * a progress bar. The toolbar and tabs are located by id through viewIdMap and get no bound
 * values. Changes reach executeBindings through dirtyFlags: 0x1 for a new loading value, 0x2 for a
 * new view model and 0x4 for a full invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.melvavel.lovevn.BR;
import com.melvavel.lovevn.R;

import app.bindingadapters.VisibilityBindingAdapter;
import app.viewmodels.HomeTabViewModel;

public final class MatchTabsBinding extends MatchTabsBindingBase {
  @Nullable
  public static final SparseIntArray viewIdMap;

  public long dirtyFlags;

  static {
    // Maps the layout ids of views without binding expressions to their slots in the bindings
    // array: the toolbar to 3 and the tabs to 4.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.home_toolbar, 3);
    viewIdMap.put(R.id.home_tabs, 4);
  }

  public MatchTabsBinding(@NonNull View rootView,
      @Nullable DataBindingComponent bindingComponent) {
    // Five slots: root 0, progress bar 1, pager 2, toolbar 3 and tabs 4, matching the casts in the
    // private constructor.
    this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 5, (ViewDataBinding.IncludedLayouts)null, viewIdMap));
  }

  private MatchTabsBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View rootView, Object[] bindings) {
    super(bindingComponent, rootView, (ViewPager) bindings[2], (TabLayout) bindings[4], (MaterialToolbar) bindings[3], (ProgressBar) bindings[1]);
    this.dirtyFlags = -1;
    this.pager.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.progressBar.setTag(null);
    setRootTag(rootView);
    // Overwrites the -1 start value with 0x4 and schedules the first bind.
    invalidateAll();
  }

  @Override
  public final void setViewModel(@Nullable HomeTabViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a loading change that arrives mid-bind sets a fresh
    // bit for the next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    HomeTabViewModel viewModel = this.viewModel;
    Boolean viewModelIsLoadingGetValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValueInverse = false;
    if ((dirtyFlags & 0x7L) != 0) {
        LiveData viewModelIsLoading;
        if (viewModel != null) {
          viewModelIsLoading = viewModel.isLoading();
        }
        else {
          viewModelIsLoading = null;
        }
        // Observer slot 0 follows the current isLoading LiveData; its changes return via
        // onFieldChange with id 0.
        updateLiveDataRegistration(0, viewModelIsLoading);

        if (viewModelIsLoading != null) {
          viewModelIsLoadingGetValue = (Boolean) viewModelIsLoading.getValue();
        }
        // the pager is shown only while not loading
        androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValueInverse = !ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // safeUnbox turns a null value into false. So with no view model or no value yet, the pager
      // gets true while the progress bar receives the raw null; a value of true gives the pager
      // false and the bar true.
      VisibilityBindingAdapter.setVisible(this.pager, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValueInverse);
      VisibilityBindingAdapter.setVisible(this.progressBar, viewModelIsLoadingGetValue);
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
            dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsLoading((LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading(LiveData ViewModelIsLoading, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                // Bit 0x1 passes the 0x7 test, so the next bind rereads the loading value.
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
    // Any variable id other than vm is rejected with false.
    if (BR.vm == variableId) {
      setViewModel((HomeTabViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

}
