/*
 * Holds the four views of the home tab layout and the bindable view model. It also inflates that
 * layout through DataBindingUtil, returning the resulting binding typed as this base class.
 */
package app.binding;

import com.melvavel.lovevn.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import app.viewmodels.HomeTabViewModel;

public abstract class MatchTabsBindingBase extends ViewDataBinding {
  public static final int viewModelId;

  static {
    viewModelId = 0;
  }

  @Bindable
  protected HomeTabViewModel viewModel;

  @Nullable
  public HomeTabViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ProgressBar progressBar;

  public MatchTabsBindingBase(final Object _bindingComponent, final View _root,
      final ViewPager pager, final TabLayout tabs, final MaterialToolbar toolbar,
      final ProgressBar progressBar) {
    // Reserves one observed local field, the loading LiveData slot used by the subclass.
    super(_bindingComponent, _root, 1);
    this.pager = pager;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(@Nullable final HomeTabViewModel viewModel);

  @NonNull
  public static MatchTabsBindingBase inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false attach flag leave the inflated root unattached, so the caller has
    // to add getRoot() to a container itself.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_home_tab_layout, null, false);
  }
}
