/*
 * Connects a VideoListViewModel to a refresh list. The video LiveData fills the recycler view, and
 * the loading LiveData drives the refresh indicator. setVariable, onFieldChange and invalidateAll
 * record changes as bits in dirtyFlags and request a rebind. executeBindings later uses those bits
 * and updates only the affected views.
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

import app.adapters.NativeFeedAdapter;
import app.bindingadapters.VisibilityBindingAdapter;
import app.core.RecyclerViewUtils;
import app.viewmodels.VideoListViewModel;

import java.util.List;

import com.melvavel.lovevn.BR;

@SuppressWarnings({"unchecked","deprecation"})
public final class RefreshListBindingImpl extends RefreshListBinding  {

    // Bit 1 means the videos changed, 2 the loading state, 4 a new view model and 8 a full rebind.
    // Starting at -1 sets every bit, so the first pass runs all branches.
    public long dirtyFlags = -1L;

    public RefreshListBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    // Receives the views found by mapBindings so they can be handed to the superclass.
    private RefreshListBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // mapBindings returned two views: index 0 is the swipe refresh layout and index 1 the
        // recycler view. Swapping the casts would throw ClassCastException.
        super(view, (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[0], bindingComponent);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VideoListViewModel viewModelObj = this.viewModel;
        boolean isLoading = false;
        List videos = null;
        // 13 is 1|4|8 and 14 is 2|4|8. For example, flags of 1 give 13&1 = 1 and 14&1 = 0, so only
        // the list branch reruns and the refresh state is left untouched.
        if ((15 & dirtyFlags) != 0) {
            if ((13 & dirtyFlags) != 0) {
                LiveData<?> videosLiveData = viewModelObj != null ? viewModelObj.getVideos() : null;
                // Registering slot 0 makes later emissions call onFieldChange with i = 0; a null
                // LiveData removes the earlier observer.
                updateLiveDataRegistration(0, videosLiveData);
                if (videosLiveData != null) {
                    videos = (List) videosLiveData.getValue();
                }
            }
            if ((14 & dirtyFlags) != 0) {
                LiveData<?> isLoadingLiveData = viewModelObj != null ? viewModelObj.isLoading() : null;
                updateLiveDataRegistration(1, isLoadingLiveData);
                // safeUnbox turns a missing value into false.
                isLoading = ViewDataBinding.safeUnbox(isLoadingLiveData != null ? (Boolean) isLoadingLiveData.getValue() : null);
            }
        }
        if ((13 & dirtyFlags) != 0) {
            // A null list keeps the current adapter; each non-null list replaces it with a new
            // NativeFeedAdapter rather than updating the old one.
            if (videos != null) {
                RecyclerViewUtils.setLinearLayoutManager(this.recyclerView);
                this.recyclerView.setAdapter(new NativeFeedAdapter(videos));
            }
        }
        if ((14 & dirtyFlags) != 0) {
            // false here, including when no view model is set, goes to setRefreshing for the refresh
            // layout.
            VisibilityBindingAdapter.setRefreshing(this.swipeRefresh, isLoading);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means executeBindings still has work.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j) {
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            // 0 is the id for "all properties"
            if (j != 0) {
                return false;
            }
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        if (j != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the id of the view model variable
        if (BR.vm != variableId) {
            // Any other id returns false, so the caller learns that this binding does not hold
            // that variable.
            variableSet = false;
        } else {
            this.viewModel = (VideoListViewModel) variable;
            synchronized (this) {
                // Bit 4 is in both 13 and 14, so the next pass reads both LiveData from the new
                // view model.
                dirtyFlags |= 4;
            }
            notifyPropertyChanged(BR.vm);
            super.requestRebind();
        }
        return variableSet;
    }

}
