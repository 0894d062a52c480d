/*
 * Fills a match highlight row from a MatchDetailViewModel. Team logos are loaded by team id, team
 * names and score are written through TextBindingAdapters, and a click on the row is forwarded to
 * the view model. setMatchModel or setVariable stores the model, sets bit 1 and requests a rebind.
 * executeBindings observes the model's match LiveData in slot 0 and reads its current Match.
 * onFieldChange sets bit 0 when that LiveData changes, so the next pass picks up the new match.
 * The click listener is reset only when bit 1 or bit 2 is set.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.bindingadapters.TextBindingAdapters;
import app.core.ImageBindingAdapters;
import app.viewmodels.MatchDetailViewModel;

import com.melvavel.lovevn.BR;
import com.melvavel.lovevn.models.Match;

/**
 * Binds a match row: team logos by team id, team names, score, and a click listener carrying the
 * view model.
 */
public final class RcvMatchHighlightItemBindingImpl extends RcvMatchHighlightItemBinding {
    /**
     * Created on the first pass that has a view model and then reused. Each such pass points it at
     * the current model.
     */
    public MatchClickListener clickListener;
    // bit 0: match live data, bit 1: view model variable, bit 2: full rebind
    public long dirtyFlags = -1L;
    /**
     * Slot 0 of the mapped views. It receives the row's click listener.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    public RcvMatchHighlightItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Six slots: 0 root, 1 home name, 2 away name, 3 score, 4 home logo, 5 away logo.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private RcvMatchHighlightItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[5], (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3]);
        // The layout tags used to find the views are cleared once each view is mapped.
        this.awayLogoView.setTag(null);
        this.awayNameView.setTag(null);
        this.homeLogoView.setTag(null);
        this.homeNameView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scoreView.setTag(null);
        this.setRootTag(root);
        // Swaps the all-ones start value for bit 2 and schedules the first pass.
        this.invalidateAll();
    }

    @Override
    public final void setMatchModel(@Nullable MatchDetailViewModel matchModel) {
        // Stored before the bit is set, so the pass triggered below reads this model.
        this.matchModel = matchModel;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copy and clear are done together under the lock. A change during the pass sets new
            // bits for another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        MatchDetailViewModel matchModel = this.matchModel;
        // The away fields get their defaults here, while the home fields get them in each branch.
        // Either way, a missing match gives id 0 and a null name for both teams.
        int awayTeamId = 0;
        String awayName = null;
        // Masks the snapshot to the three bits this class defines. Any of them rewrites every
        // view.
        long matchDirtyFlags = dirtyFlags & 7L;
        String homeName;
        int homeTeamId;
        MatchClickListener clickListener;
        String score;
        if (matchDirtyFlags != 0L) {
            // Mask 6 means a match-only change keeps the existing listener and view model.
            if ((dirtyFlags & 6L) != 0L && matchModel != null) {
                clickListener = this.clickListener;
                if (clickListener == null) {
                    clickListener = new MatchClickListener();
                    this.clickListener = clickListener;
                }
                // Retargeting keeps one listener object per binding, so a click always reaches the
                // latest model.
                clickListener.matchModel = matchModel;
            } else {
                clickListener = null;
            }

            LiveData matchLiveData;
            if (matchModel != null) {
                matchLiveData = matchModel.getMatchLiveData();
            } else {
                matchLiveData = null;
            }
            // Slot 0 matches onFieldChange. A null view model unregisters the previous LiveData.
            this.updateLiveDataRegistration(0, matchLiveData);
            Match match;
            if (matchLiveData != null) {
                // Null until the LiveData has a value. The match-less defaults are then used.
                match = (Match) matchLiveData.getValue();
            } else {
                match = null;
            }
            if (match != null) {
                score = match.getScore();
                homeTeamId = match.getHomeTeamId();
                awayTeamId = match.getAwayTeamId();
                homeName = match.getHomeTeamName();
                awayName = match.getAwayTeamName();
            } else {
                score = null;
                homeName = null;
                homeTeamId = 0;
            }
        } else {
            // When no bit of mask 7 is set, the view writes below are skipped, so these values
            // only give the locals a definite assignment.
            score = null;
            clickListener = null;
            homeName = null;
            homeTeamId = 0;
        }

        if (matchDirtyFlags != 0L) {
            // With no match, both logos are loaded with team id 0.
            ImageBindingAdapters.loadTeamLogo(this.awayLogoView, awayTeamId);
            TextBindingAdapters.setText(this.awayNameView, awayName);
            ImageBindingAdapters.loadTeamLogo(this.homeLogoView, homeTeamId);
            TextBindingAdapters.setText(this.homeNameView, homeName);
            TextBindingAdapters.setText(this.scoreView, score);
        }

        // When the view model is null, this clears the root's click listener.
        if ((dirtyFlags & 6L) != 0L) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as every other access to the flags.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with bit 2, which passes masks 7 and 6.
            this.dirtyFlags = 4L;
        }

        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object observable, int fieldId) {
        if (localFieldId != 0) {
            return false;
        } else {
            // Only field id 0, the whole LiveData value, counts. Returning true lets the base
            // class schedule a rebind.
            if (fieldId != 0) {
                return false;
            } else {
                synchronized(this) {
                    this.dirtyFlags |= 1L;
                }

                return true;
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        if (BR.vm == variableId) {
            // The cast throws ClassCastException for a value of another type. Null clears the
            // model.
            this.setMatchModel((MatchDetailViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    /**
     * Forwards a row click to the view model it was last pointed at.
     */
    public static final class MatchClickListener implements View.OnClickListener {
        public MatchDetailViewModel matchModel;

        @Override
        public final void onClick(View view) {
            // matchModel is set before executeBindings attaches this listener to the row.
            this.matchModel.onMatchClick(view);
        }
    }
}
