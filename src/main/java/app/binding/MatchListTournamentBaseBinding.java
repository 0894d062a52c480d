/*
 * Holds the two views every tournament group binding shares, a logo image and a title, plus the
 * MatchListGroupViewModel variable a subclass binds. The views are fixed in the constructor, and
 * the view model stays null until the subclass's setMatchListGroup stores it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodels.MatchListGroupViewModel;

public abstract class MatchListTournamentBaseBinding extends ViewDataBinding {

    public MatchListTournamentBaseBinding(Object object, View view, AppCompatImageView logoImage, AppCompatTextView titleText) {
        // Reserves one observed-field slot, which MatchListTournamentBinding uses for the group
        // LiveData.
        super(object, view, 1);
        this.logoImage = logoImage;
        this.titleText = titleText;
    }

    public static final int DEFAULT_VALUE = 0;

    @Bindable
    protected MatchListGroupViewModel matchListGroup;

    @Nullable
    public MatchListGroupViewModel getMatchListGroup() {
      return matchListGroup;
    }

    @NonNull
    public final AppCompatImageView logoImage;

    @NonNull
    public final AppCompatTextView titleText;

    public abstract void setMatchListGroup(@Nullable MatchListGroupViewModel matchListGroup);
}
