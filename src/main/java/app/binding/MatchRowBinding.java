package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Plain view binding for a match row with both logos, names and scores plus a date. Unlike
 * RcvMatchCustomHighlightItemBinding it has no view model, so its views must be set by hand. The root is typed View,
 * so any layout type can host it.
 */
public final class MatchRowBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final AppCompatImageView awayLogo;

    @NonNull
    public final TextView awayName;

    @NonNull
    public final TextView awayScore;

    @NonNull
    public final AppCompatImageView homeLogo;

    @NonNull
    public final TextView homeName;

    @NonNull
    public final TextView homeScore;

    @NonNull
    public final TextView date;

    public MatchRowBinding(@NonNull View rootView, @NonNull AppCompatImageView awayLogo,
            @NonNull TextView awayName, @NonNull TextView awayScore,
            @NonNull AppCompatImageView homeLogo, @NonNull TextView homeName,
            @NonNull TextView homeScore, @NonNull TextView date) {
        this.rootView = rootView;
        this.awayLogo = awayLogo;
        this.awayName = awayName;
        this.awayScore = awayScore;
        this.homeLogo = homeLogo;
        this.homeName = homeName;
        this.homeScore = homeScore;
        this.date = date;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
