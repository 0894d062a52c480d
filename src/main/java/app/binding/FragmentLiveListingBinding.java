/*
 * Defines the links screen's binding base. It keeps fixed references to a RecyclerView, a
 * SwipeRefreshLayout and two TextViews, all assigned once in the constructor. It also holds the
 * LiveLinksViewModel that the subclass reads while binding, and offers inflate for the
 * fragment_live_listing layout.
 */
package app.binding;

import com.melvavel.lovevn.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodels.LiveLinksViewModel;

/**
 * Base for the links list screen. It holds the four mapped views and the LiveLinksViewModel
 * variable that subclasses bind.
 */
public abstract class FragmentLiveListingBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView playerBannerText;

  @NonNull
  public final TextView tapLinkText;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel. It stays null until a
   * view model is set.
   */
  @Bindable
  protected LiveLinksViewModel mViewModel;

  @Nullable
  public LiveLinksViewModel getViewModel() {
    return mViewModel;
  }

  public FragmentLiveListingBinding(Object _bindingComponent, View _root,
                             androidx.recyclerview.widget.RecyclerView recyclerView,
                             androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
                             TextView playerBannerText,
                             TextView tapLinkText) {
    // 2 is the number of LiveData slots a subclass may observe. FragmentLiveListingBindingImpl uses slot 0
    // for loading and slot 1 for links.
    super(_bindingComponent, _root, 2 /* localFieldCount=2 */);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.playerBannerText = playerBannerText;
    this.tapLinkText = tapLinkText;
  }

  public abstract void setViewModel(@Nullable LiveLinksViewModel viewModel);

  @NonNull
  public static FragmentLiveListingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached and the caller adds it to the
    // hierarchy.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_live_listing, null, false);
  }
}
