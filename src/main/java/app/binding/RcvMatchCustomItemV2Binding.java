/*
 * Declares the views of a match row with scores, a notify icon and a divider, plus the bindable
 * MatchDetailViewModel. The generated subclass maps layout views into the constructor and fills
 * them when it binds.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodels.MatchDetailViewModel;

/**
 * Base for rcv_match_custom_item_v2, a match row with custom team logos. One observer slot, for
 * the match LiveData.
 */
public abstract class RcvMatchCustomItemV2Binding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView notifyIcon;

  @NonNull
  public final AppCompatImageView homeLogo;

  @NonNull
  public final AppCompatImageView awayLogo;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView homeName;

  @NonNull
  public final TextView awayName;

  @NonNull
  public final TextView homeScore;

  @NonNull
  public final TextView awayScore;

  /**
   * Assigned by the subclass's setVariable. A null value makes the subclass clear the row.
   */
  @Bindable
  public MatchDetailViewModel viewModel;

  /**
   * divider is kept only as a reference. The subclass never binds data to it.
   */
  protected RcvMatchCustomItemV2Binding(Object bindingComponent, View root, View divider, AppCompatImageView notifyIcon,
      AppCompatImageView homeLogo, AppCompatImageView awayLogo, TextView date, TextView homeName,
      TextView awayName, TextView homeScore, TextView awayScore) {
    super(bindingComponent, root, 1);
    this.divider = divider;
    this.notifyIcon = notifyIcon;
    this.homeLogo = homeLogo;
    this.awayLogo = awayLogo;
    this.date = date;
    this.homeName = homeName;
    this.awayName = awayName;
    this.homeScore = homeScore;
    this.awayScore = awayScore;
  }
}
