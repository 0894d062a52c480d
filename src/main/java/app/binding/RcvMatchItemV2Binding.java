/*
 * Declares the views of the v2 match row and the bindable viewModel. The views are a divider, a
 * tournament image and name, two team logos and names, two scores and a date.
 * RcvMatchItemV2BindingImpl fills them from the model's match LiveData.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodels.MatchDetailViewModel;

/**
 * Base for rcv_match_item_v2, a match row with tournament, team logos by id, names, scores and
 * date. One observer slot, for the match LiveData.
 */
public abstract class RcvMatchItemV2Binding extends ViewDataBinding {
  @NonNull
  public final View divider;

  /**
   * Shown by the subclass only when the match's displayHomePage flag is true, together with
   * tournamentNameView.
   */
  @NonNull
  public final AppCompatImageView tournamentImage;

  @NonNull
  public final AppCompatImageView homeLogo;

  @NonNull
  public final AppCompatImageView awayLogo;

  @NonNull
  public final AppCompatTextView dateView;

  @NonNull
  public final AppCompatTextView homeNameView;

  @NonNull
  public final AppCompatTextView awayNameView;

  /**
   * Shown with awayScoreView only when the match's canOpen flag is true.
   */
  @NonNull
  public final AppCompatTextView homeScoreView;

  @NonNull
  public final AppCompatTextView awayScoreView;

  @NonNull
  public final AppCompatTextView tournamentNameView;

  /**
   * Written by setViewModel in the subclass and read once at the start of each binding pass.
   */
  @Bindable
  protected MatchDetailViewModel viewModel;

  protected RcvMatchItemV2Binding(Object bindingComponent, View root, View divider, AppCompatImageView tournamentImage,
      AppCompatImageView homeLogo, AppCompatImageView awayLogo, AppCompatTextView dateView,
      AppCompatTextView homeNameView, AppCompatTextView awayNameView, AppCompatTextView homeScoreView,
      AppCompatTextView awayScoreView, AppCompatTextView tournamentNameView) {
    super(bindingComponent, root, 1);
    this.divider = divider;
    this.tournamentImage = tournamentImage;
    this.homeLogo = homeLogo;
    this.awayLogo = awayLogo;
    this.dateView = dateView;
    this.homeNameView = homeNameView;
    this.awayNameView = awayNameView;
    this.homeScoreView = homeScoreView;
    this.awayScoreView = awayScoreView;
    this.tournamentNameView = tournamentNameView;
  }

  @Nullable
  public MatchDetailViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable MatchDetailViewModel viewModel);

  @NonNull
  public static RcvMatchItemV2Binding bind(@NonNull View view) {
    // Returns the binding created for a view inflated from the matching data binding layout.
    return DataBindingUtil.bind(view);
  }
}
