/*
 * Wraps the match header's views once view_match_info is inflated into a given parent, looking
 * each one up by id a single time. Its root is that parent, so getRoot returns the container
 * rather than the header's own top view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.melvavel.lovevn.R;

/** The match header's views (view_match_info, inside MatchInfo). */
public final class MatchInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView miAwayTeamImg;

  @NonNull
  public final TextView miAwayTeamName;

  @NonNull
  public final TextView miDate;

  @NonNull
  public final AppCompatImageView miHomeTeamImg;

  @NonNull
  public final TextView miHomeTeamName;

  @NonNull
  public final TextView miScore;

  @NonNull
  public final TextView miTournament;

  /**
   * Private, so inflate is the only way to build one, and the lookups always run right after
   * inflation.
   */
  private MatchInfoBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.miAwayTeamImg = rootView.findViewById(R.id.mi_away_team_img);
    this.miAwayTeamName = rootView.findViewById(R.id.mi_away_team_name);
    this.miDate = rootView.findViewById(R.id.mi_date);
    this.miHomeTeamImg = rootView.findViewById(R.id.mi_home_team_img);
    this.miHomeTeamName = rootView.findViewById(R.id.mi_home_team_name);
    this.miScore = rootView.findViewById(R.id.mi_score);
    this.miTournament = rootView.findViewById(R.id.mi_tournament);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Inflates the header into parent, which becomes the root. */
  @NonNull
  public static MatchInfoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The two-argument inflate attaches to a non-null parent, so the header's views become
    // children of parent and the constructor can find them from it.
    inflater.inflate(R.layout.view_match_info, parent);
    return new MatchInfoBinding(parent);
  }
}
