/*
 * Abstract binding for the incident goals dialog. It exposes the progress bar and the list, keeps
 * the bindable view model for a subclass to set, and inflates through DataBindingUtil, which picks
 * the concrete class from the layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodels.IncidentGoalsViewModel;

/**
 * Binding for the incident goals dialog: a progress bar and a list, fed from an IncidentGoalsViewModel.
 */
public abstract class FragmentIncidentGoalsDialogBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written by the subclass's setViewModel; getViewModel only reads it and gives null until that
   * has run.
   */
  @Bindable
  protected IncidentGoalsViewModel mViewModel;

  @Nullable
  public IncidentGoalsViewModel getViewModel() {
    return mViewModel;
  }

  static {
    DEFAULT_VALUE = 0;
  }

  public FragmentIncidentGoalsDialogBinding(Object _bindingComponent, View _root,
      ProgressBar progressBar, RecyclerView recyclerView) {
    // 2 is the number of observed LiveData slots: medias and isLoading.
    super(_bindingComponent, _root, 2);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations are expected to store the model and schedule a pass, as the match-screen
   * binding does.
   */
  public abstract void setViewModel(@Nullable IncidentGoalsViewModel viewModel);

  @NonNull
  public static FragmentIncidentGoalsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the caller attaches the root view itself.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_incident_goals_dialog, null, false);
  }
}
