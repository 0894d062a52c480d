/*
 * Binds the match list screen to a MatchListViewModel. Slot 0 observes groups and feeds a
 * MatchGroupDateAdapter, and slot 1 observes loading and drives the swipe spinner. The setter and
 * LiveData callbacks only OR bits into dirtyFlags under the binding's lock. executeBindings takes
 * the bits and rebinds only the parts whose mask matches.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.MatchGroupDateAdapter;
import app.bindingadapters.VisibilityBindingAdapter;
import app.core.RecyclerViewUtils;
import app.viewmodels.MatchListViewModel;

import com.melvavel.lovevn.BR;
import com.melvavel.lovevn.models.MatchListGroup;

import java.util.List;

/**
 * fragment_match_listing: the match groups of MatchListViewModel, one date header each, under a
 * swipe refresh that follows loading. Dirty bits: 1 groups, 2 loading, 4 view model, 8 all.
 */
public final class FragmentMatchListingBindingImpl extends FragmentMatchListingBinding {
  /**
   * All ones until the constructor's invalidateAll sets it to 8. Every access is inside
   * synchronized(this).
   */
  private long dirtyFlags = -1L;

  public FragmentMatchListingBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private FragmentMatchListingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root, (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[0], bindingComponent);
    this.recyclerView.setTag(null);
    this.swipeRefreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setViewModel(@Nullable MatchListViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 4L;
    }
    notifyPropertyChanged(BR.vm);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (variableId != BR.vm) {
      return false;
    }
    setViewModel((MatchListViewModel) variable);
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slots 0 and 1 with a whole-value change count. Example: a groups post (slot 0) sets bit
    // 1, and a loading post (slot 1) sets bit 2.
    if (fieldId != 0 || localFieldId > 1) {
      return false;
    }
    synchronized (this) {
      dirtyFlags |= localFieldId == 0 ? 1L : 2L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    MatchListViewModel viewModel = this.viewModel;
    // 13 is 1|4|8 and 14 is 2|4|8, so a groups change skips the loading block and a loading change
    // skips this one.
    if ((dirtyFlags & 13L) != 0) {
      LiveData<List<MatchListGroup>> groups = viewModel != null ? viewModel.getGroups() : null;
      updateLiveDataRegistration(0, groups);
      List<MatchListGroup> groupsValue = groups != null ? groups.getValue() : null;
      // Without groups the list keeps what it shows.
      if (groupsValue != null) {
        // Runs on every non-null groups update, before each new adapter is set, and not only the
        // first time.
        RecyclerViewUtils.setLinearLayoutManager(this.recyclerView);
        this.recyclerView.setAdapter(new MatchGroupDateAdapter(groupsValue));
      }
    }
    if ((dirtyFlags & 14L) != 0) {
      LiveData<Boolean> loading = viewModel != null ? viewModel.getLoading() : null;
      updateLiveDataRegistration(1, loading);
      // Passes the Boolean as read. It is null when there is no view model or loading has no value
      // yet.
      VisibilityBindingAdapter.setRefreshing(this.swipeRefreshLayout, loading != null ? loading.getValue() : null);
    }
  }
}
