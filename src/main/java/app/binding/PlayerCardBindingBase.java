/*
 * Holds the four child views of the player card (divider, avatar, name and subtitle), assigned
 * once by the constructor for the subclass to bind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class PlayerCardBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final View divider;

  public PlayerCardBindingBase(final Object _bindingComponent, final View _root,
      final View divider, final CircleImageView avatar, final AppCompatTextView nameText,
      final AppCompatTextView subtitleText) {
    // Reserves a single observed local field, slot 0 in the subclass.
    super(_bindingComponent, _root, 1);
    this.divider = divider;
    this.avatar = avatar;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
  }
}
