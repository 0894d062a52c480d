/*
 * Holds the views of a player layout, which are passed in already found: a constraint-layout root,
 * a progress bar and an ExoPlayer StyledPlayerView. getRoot returns the ConstraintLayout as the
 * view to display.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;

public final class PlayerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final StyledPlayerView playerView;

  public PlayerBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull StyledPlayerView playerView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
