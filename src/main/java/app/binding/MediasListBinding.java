/*
 * Abstract base for the match medias layout binding: it holds the swipe-refresh root, a text view,
 * a recycler view and the bindable view model, and inflate creates the concrete binding through
 * DataBindingUtil. Subclasses store the view model in setViewModel and bind it to the views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodels.MatchMediasViewModel;

public abstract class MediasListBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected MatchMediasViewModel viewModel;

  @Nullable
  public MatchMediasViewModel getViewModel() {
    return viewModel;
  }

  static {
    DEFAULT_FLAGS = 0;
  }

  public MediasListBinding(Object _bindingComponent, View _root,
      SwipeRefreshLayout swipeRefreshLayout, TextView textView, RecyclerView recyclerView) {
    // The 1 reserves one observable slot, which the subclass uses for the loading LiveData.
    super(_bindingComponent, _root, 1);
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView = textView;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable MatchMediasViewModel viewModel);

  @NonNull
  public static MediasListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToParent false, so the caller must add the returned root
    // view to a container itself.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_match_medias, null, false);
  }
}
