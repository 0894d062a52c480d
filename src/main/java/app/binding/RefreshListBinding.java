/*
 * Declares the data-binding shape for a pull-to-refresh list: a recycler view, its swipe refresh
 * layout and a bindable VideoListViewModel variable.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodels.VideoListViewModel;

public abstract class RefreshListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @Bindable
    public VideoListViewModel viewModel;

    public RefreshListBinding(View _root, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh,
            Object _bindingComponent) {
        // The 2 is the count of observed fields, matching the two LiveData slots that the
        // implementation registers.
        super(_bindingComponent, _root, 2);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
