/*
 * Declares the match list screen's binding base: a SwipeRefreshLayout and a RecyclerView fixed at
 * construction, a MatchListViewModel field for the subclass to bind, and inflate for
 * fragment_match_listing.
 */
package app.binding;

import com.melvavel.lovevn.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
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
public abstract class FragmentMatchListingBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected MatchListViewModel viewModel;

  @Nullable
  public MatchListViewModel getViewModel() {
    return viewModel;
  }

  static {
    DEFAULT_FLAGS = 0;
  }

  /**
   * Parameter order is root, list, refresh layout, then component. The subclass passes bindings[1]
   * as the list and bindings[0] as the refresh layout.
   */
  public FragmentMatchListingBinding(View _root, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, Object _bindingComponent) {
    // The third argument is ViewDataBinding's count of observed local fields. This layout reserves
    // two.
    super(_bindingComponent, _root, 2);
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable MatchListViewModel viewModel);

  @NonNull
  public static FragmentMatchListingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached for the caller to place.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_match_listing, null, false);
  }
}
