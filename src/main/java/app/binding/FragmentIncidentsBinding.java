/*
 * Declares the incidents screen's binding base: a RecyclerView and a SwipeRefreshLayout fixed at
 * construction, the view model field that the subclass reads while binding, and an inflate entry
 * point for fragment_incidents.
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

import app.viewmodels.IncidentsViewModel;

/**
 * Binding for the pull-to-refresh incidents list, whose spinner follows an IncidentsViewModel.
 */
public abstract class FragmentIncidentsBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final RecyclerView incidentsList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @Bindable
  protected IncidentsViewModel mViewModel;

  @Nullable
  public IncidentsViewModel getViewModel() {
    return mViewModel;
  }

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Unlike the other bindings, the root comes first and the binding component last, so the
   * implementation must pass arguments in this order.
   */
  public FragmentIncidentsBinding(View _root, RecyclerView incidentsList,
      SwipeRefreshLayout refreshLayout, Object _bindingComponent) {
    // 1 is the number of LiveData slots the subclass may observe. FragmentIncidentsBindingImpl
    // uses slot 0 for isLoading.
    super(_bindingComponent, _root, 1);
    this.incidentsList = incidentsList;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable IncidentsViewModel viewModel);

  @NonNull
  public static FragmentIncidentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root comes back detached, and the caller
    // must add it to a view hierarchy.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_incidents, null, false);
  }
}
