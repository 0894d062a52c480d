/*
 * Holds fixed references to the twelve views of a match incident row: both teams' images, names
 * and scores, the player's image and name, the minute, and two buttons. It does no inflation or
 * lookup itself, so whoever builds it must pass views already taken from the row layout, with the
 * ConstraintLayout as root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of rcv_match_incident_item: the teams, the score, the minute and the scorer. */
public final class MatchIncidentBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;
  @NonNull public final ImageView awayImg;
  @NonNull public final TextView awayName;
  @NonNull public final TextView awayScore;
  @NonNull public final ImageView homeImg;
  @NonNull public final TextView homeName;
  @NonNull public final TextView homeScore;
  @NonNull public final ImageView playerImg;
  @NonNull public final TextView playerName;
  @NonNull public final TextView time;
  @NonNull public final Button watchGoal;
  @NonNull public final Button watchMatch;

  public MatchIncidentBinding(@NonNull ConstraintLayout root, @NonNull ImageView awayImg,
      @NonNull TextView awayName, @NonNull TextView awayScore, @NonNull ImageView homeImg,
      @NonNull TextView homeName, @NonNull TextView homeScore, @NonNull ImageView playerImg,
      @NonNull TextView playerName, @NonNull TextView time, @NonNull Button watchGoal,
      @NonNull Button watchMatch) {
    // Arguments are stored unchanged, and no null check is made here.
    this.root = root;
    this.awayImg = awayImg;
    this.awayName = awayName;
    this.awayScore = awayScore;
    this.homeImg = homeImg;
    this.homeName = homeName;
    this.homeScore = homeScore;
    this.playerImg = playerImg;
    this.playerName = playerName;
    this.time = time;
    this.watchGoal = watchGoal;
    this.watchMatch = watchMatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to the constructor, which ViewBinding callers treat as
    // the row's top view.
    return root;
  }
}
