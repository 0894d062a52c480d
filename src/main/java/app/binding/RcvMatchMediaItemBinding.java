/*
 * Holds the root ConstraintLayout and its title and subtitle text views as final references
 * supplied by the caller. getRoot returns that root, and nothing here sets text or reads data.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * plain view binding with no data variables: it only holds the title and subtitle views and their
 * root layout
 */
public final class RcvMatchMediaItemBinding implements ViewBinding {
  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Arguments arrive as root, title, subtitle and are stored directly with no lookup or checks.
   */
  public RcvMatchMediaItemBinding(@NonNull final ConstraintLayout root, @NonNull final TextView title,
      @NonNull final TextView subtitle) {
    this.root = root;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
