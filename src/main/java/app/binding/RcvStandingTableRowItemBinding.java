/*
 * Abstract data binding base for a standings row that keeps one image view and five text views as
 * final fields and reserves one observable slot. A subclass finds the views in its layout, passes
 * them to this constructor and writes them in its own executeBindings.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with six views and no view model field, so callers hold no bindable reference here.
 */
public abstract class RcvStandingTableRowItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatarView;

  @NonNull
  public final AppCompatTextView scoreView;

  @NonNull
  public final AppCompatTextView statusView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView timeView;

  @NonNull
  public final AppCompatTextView venueView;

  /**
   * Parameter order differs from the field order, so subclasses must pass views in this exact
   * order.
   */
  public RcvStandingTableRowItemBinding(Object _bindingComponent, View _root,
      AppCompatImageView avatarView, AppCompatTextView subtitleView, AppCompatTextView timeView,
      AppCompatTextView statusView, AppCompatTextView scoreView, AppCompatTextView venueView) {
    // One observed slot, which the implementation only ever registers with null.
    super(_bindingComponent, _root, 1);
    // Each argument lands in the field of the same name, so swapping two arguments would bind the
    // wrong view without any error.
    this.avatarView = avatarView;
    this.subtitleView = subtitleView;
    this.timeView = timeView;
    this.statusView = statusView;
    this.scoreView = scoreView;
    this.venueView = venueView;
  }
}
