package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodels.MatchListViewModel;

/**
 * Base for the swipe-to-refresh list layout. Subclasses supply setViewModel and the binding logic.
 */
public abstract class SwipeRecyclerBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public MatchListViewModel viewModel;

  static {
    DEFAULT_FLAGS = 0;
  }

  public SwipeRecyclerBinding(View _root, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, Object _bindingComponent) {
    // The third argument is ViewDataBinding's count of observed local fields. This layout reserves
    // two.
    super(_bindingComponent, _root, 2);
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable MatchListViewModel viewModel);
}
