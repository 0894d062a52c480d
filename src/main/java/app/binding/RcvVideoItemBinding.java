/*
 * Abstract data binding base for a video row. It keeps the circular avatar, a badge image and the
 * title, subtitle and detail text views as final fields, plus the bindable VideoItemViewModel.
 * Subclasses map the views from their layout, pass them in constructor order and implement
 * setViewModel to store the model and schedule a rebind. getViewModel returns whatever was last
 * stored.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodels.VideoItemViewModel;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for a video row: the channel avatar, the thumbnail and three text views, fed from a
 * VideoItemViewModel.
 */
public abstract class RcvVideoItemBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final AppCompatImageView badgeView;

  @NonNull
  public final AppCompatTextView detailView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Null until setViewModel runs. The subclasses shown read it once at the start of each
   * executeBindings.
   */
  @Bindable
  protected VideoItemViewModel mViewModel;

  @Nullable
  public VideoItemViewModel getViewModel() {
    return mViewModel;
  }

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The parameter order is avatar, badge, title, subtitle, detail. It differs from the field
   * order, so arguments must follow it.
   */
  public RcvVideoItemBinding(Object _bindingComponent, View _root,
      CircleImageView avatarView, AppCompatImageView badgeView, AppCompatTextView titleView,
      AppCompatTextView subtitleView, AppCompatTextView detailView) {
    // One observed LiveData slot.
    super(_bindingComponent, _root, 1);
    this.avatarView = avatarView;
    this.badgeView = badgeView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.detailView = detailView;
  }

  /**
   * Both implementations shown store the model, set dirty bit 0x2, notify BR.vm and request a
   * rebind.
   */
  public abstract void setViewModel(@Nullable VideoItemViewModel viewModel);
}
