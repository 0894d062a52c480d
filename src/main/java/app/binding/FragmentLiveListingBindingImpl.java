/*
 * Binds the links screen to a LiveLinksViewModel: the refresh spinner follows its loading LiveData
 * and the RecyclerView shows its links in a two-column grid. setViewModel and onFieldChange only
 * set bits in mDirtyFlags under the binding's lock and request a rebind. executeBindings takes and
 * clears those bits, re-registers the LiveData slots it needs and updates only the affected views.
 * A links change touches only slot 1 and a loading change only slot 0, while a new view model or
 * invalidateAll refreshes both.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.LinkAdapter;

import com.melvavel.lovevn.BR;
import com.melvavel.lovevn.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Binds loading and links from LiveLinksViewModel. Dirty bits: 0x1 loading, 0x2 links, 0x4 view
 * model, 0x8 invalidate all.
 */
public final class FragmentLiveListingBindingImpl extends app.binding.FragmentLiveListingBinding {
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // These views have ids but no bound expressions. They map to indices 2 and 3, which become
    // playerBannerText and tapLinkText.
    sViewsWithIds.put(R.id.ll_remove_player_banner, 2);
    sViewsWithIds.put(R.id.ll_remove_tap_link, 3);
  }

  public FragmentLiveListingBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // 4 views are mapped. Index 0 is the SwipeRefreshLayout root and index 1 the RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  /**
   * Index 1 becomes recyclerView and index 0 refreshLayout, matching the base constructor's
   * parameter order. Swapping them would make the casts fail.
   */
  private FragmentLiveListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    super(bindingComponent, root
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
      );
    this.recyclerView.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    // Sets bit 0x8 so the first pass binds the list and the spinner even with no view model.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x8 alone passes both the 0xd and 0xe checks, so every view is rebound.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts, including the all-ones starting value of mDirtyFlags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1 is the binding id of the viewModel variable
    if (BR.vm == variableId) {
      setViewModel((app.viewmodels.LiveLinksViewModel) variable);
    }
    else {
      // Ids other than vm are not handled, and the caller sees false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable app.viewmodels.LiveLinksViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 re-registers both LiveData slots.
      mDirtyFlags |= 0x4L;
    }
    // The vm property is announced after the flag is set. The rebind that follows reads mViewModel
    // afresh.
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is loading and slot 1 is links. They must match the updateLiveDataRegistration
        // indices.
        return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelLinks((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
    // 0 is the id for a change of the whole value
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLinks(androidx.lifecycle.MutableLiveData ViewModelLinks, int fieldId) {
    // 0 is the id for a change of the whole value
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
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
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
    app.viewmodels.LiveLinksViewModel viewModel = mViewModel;
    java.lang.Boolean viewModelLoadingValue = null;
    androidx.lifecycle.LiveData viewModelLinks = null;
    java.util.List viewModelLinksValue = null;
    boolean viewModelLoadingBoxedBoolean = false;

    // 0xf matches any bit, so the two inner masks decide what is read.
    if ((dirtyFlags & 0xfL) != 0) {



            // 0xd is 0x1 | 0x4 | 0x8. A change to links alone skips the loading block. A null
            // loading value unboxes to false.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Slot 0 observes the current loading. A null from a missing view model
                    // removes the old observer.
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingValue = viewModelLoading.getValue();
                    }


                    // read unbox(viewModel.loading.getValue())
                    viewModelLoadingBoxedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingValue);
            }
            // 0xe is 0x2 | 0x4 | 0x8. A change to loading alone leaves the adapter untouched.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.links
                        viewModelLinks = viewModel.getLinks();
                    }
                    // Passing null drops the observer on the previous view model's links.
                    updateLiveDataRegistration(1, viewModelLinks);


                    if (viewModelLinks != null) {
                        // read viewModel.links.getValue()
                        viewModelLinksValue = (java.util.List) viewModelLinks.getValue();
                    }
            }
    }
    // Example: links posts a list, so the flags are 0x2. 0x2 & 0xe is nonzero, so a new
    // LinkAdapter is set, while 0x2 & 0xd is 0, so the spinner is left as is.
    if ((dirtyFlags & 0xeL) != 0) {
        RecyclerView recyclerView = this.recyclerView;
        // Fails immediately if recyclerView is null.
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        // A null list leaves the current adapter and layout manager in place, so the earlier links
        // stay shown.
        if (viewModelLinksValue != null) {
            // two-column grid unless a layout manager is already set
            if (recyclerView.getLayoutManager() == null) {
                recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));
            }
            // Each links change installs a new adapter instead of updating the previous one.
            recyclerView.setAdapter(new LinkAdapter(viewModelLinksValue));
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // The refresh spinner follows loading. Null counts as false.
        app.bindingadapters.VisibilityBindingAdapter.setRefreshing(this.refreshLayout, viewModelLoadingBoxedBoolean);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: viewModel.loading
      0x2L: viewModel.links
      0x4L: viewModel
      0x8L: invalidate all
  */
}
