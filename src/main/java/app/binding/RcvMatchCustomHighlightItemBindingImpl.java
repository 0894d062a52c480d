/*
 * Binds a match row to a MatchDetailViewModel. setVariable, onFieldChange and invalidateAll only
 * record in dirtyFlags which inputs changed, then request a rebind. executeBindings consumes those
 * bits and observes the view model's match LiveData in slot 0. It copies the match's names, score
 * and custom logo URLs into the views and attaches a reused MatchClickListener to the root layout.
 * A match update refreshes the views without reattaching the listener, while a new view model or a
 * full rebind redoes both.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.core.ImageBindingAdapters;
import app.viewmodels.MatchDetailViewModel;

import com.melvavel.lovevn.BR;
import com.melvavel.lovevn.models.Match;

public final class RcvMatchCustomHighlightItemBindingImpl extends RcvMatchCustomHighlightItemBinding  {

    /**
     * Bit 1 means the match LiveData changed, bit 2 means the view model was replaced and bit 4
     * means a full rebind. Starting at -1 leaves every bit set until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    /**
     * Root from slot 0. The click listener is attached here, not to any child view.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Created on the first bind with a non-null view model and then kept, so later binds only swap
     * its viewModel.
     */
    @Nullable
    public MatchClickListener clickListener;

    public RcvMatchCustomHighlightItemBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills 6 slots: 0 root, 1 homeName, 2 awayName, 3 score, 4 homeLogo, 5
        // awayLogo.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, null));
    }

    // Receives the views found by mapBindings so they can be handed to the superclass.
    private RcvMatchCustomHighlightItemBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the superclass parameter order awayLogo, awayName, homeLogo, homeName,
        // score, so the slots read are 5, 2, 4, 1, 3.
        super(bindingComponent, view, (AppCompatImageView) bindings[5], (TextView) bindings[2], (AppCompatImageView) bindings[4], (TextView) bindings[1], (TextView) bindings[3]);
        this.awayLogo.setTag(null);
        this.awayName.setTag(null);
        this.homeLogo.setTag(null);
        this.homeName.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.score.setTag(null);
        // setRootTag records this binding on the root view. The invalidateAll call after it
        // replaces the field's initial -1 with 4.
        setRootTag(view);
        // Schedules the first bind even when no view model has been set. The views are then filled
        // with nulls.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and cleared under the lock. A change that arrives during the
            // bind sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so the whole pass works on one view model, even if it is replaced during the
        // pass.
        MatchDetailViewModel viewModelObj = this.viewModel;
        // Mask 7 is any of match changed, view model changed or full rebind. Every text and image
        // view depends on all three.
        long matchDirtyFlags = 7 & dirtyFlags;
        MatchClickListener clickListener;
        String score;
        String homeTeamCustomImg;
        String homeTeamName;
        String awayTeamName;
        String awayTeamCustomImg;
        if (matchDirtyFlags != 0) {
            // The listener is prepared only for a view-model or full rebind. After a match-only
            // change it stays null here, but it is applied only under mask 6, so the attached
            // listener is kept.
            if ((dirtyFlags & 6) != 0 && viewModelObj != null) {
                clickListener = this.clickListener;
                if (clickListener == null) {
                    clickListener = new MatchClickListener();
                    this.clickListener = clickListener;
                }
                // One listener instance is reused; only its view model is swapped.
                clickListener.viewModel = viewModelObj;
            } else {
                clickListener = null;
            }
            LiveData<?> matchLiveData = viewModelObj != null ? viewModelObj.getMatchLiveData() : null;
            // Registering slot 0 again moves the observer to the new view model's LiveData, or
            // drops it when the view model is null.
            updateLiveDataRegistration(0, matchLiveData);
            // getValue is null before the LiveData has a value. The cast assumes the LiveData
            // holds a Match.
            Match match = matchLiveData != null ? (Match) matchLiveData.getValue() : null;
            // A null view model, LiveData or value clears every text and passes a null image URL
            // to loadImage.
            if (match != null) {
                // Each getter's result goes straight to a view, so a null name or score just
                // empties its text.
                score = match.getScore();
                homeTeamCustomImg = match.getHomeTeamCustomImg();
                homeTeamName = match.getHomeTeamName();
                awayTeamName = match.getAwayTeamName();
                awayTeamCustomImg = match.getAwayTeamCustomImg();
            } else {
                awayTeamCustomImg = null;
                score = null;
                homeTeamCustomImg = null;
                homeTeamName = null;
                awayTeamName = null;
            }
        } else {
            awayTeamCustomImg = null;
            clickListener = null;
            score = null;
            homeTeamCustomImg = null;
            homeTeamName = null;
            awayTeamName = null;
        }
        // Example: a match update sets only bit 1. 1 & 7 is non-zero, so all five views refresh,
        // while 1 & 6 is zero, so the listener step below is skipped.
        if (matchDirtyFlags != 0) {
            ImageBindingAdapters.loadImage(this.awayLogo, awayTeamCustomImg, null, null);
            TextViewBindingAdapter.setText(this.awayName, awayTeamName);
            ImageBindingAdapters.loadImage(this.homeLogo, homeTeamCustomImg, null, null);
            TextViewBindingAdapter.setText(this.homeName, homeTeamName);
            TextViewBindingAdapter.setText(this.score, score);
        }
        if ((6 & dirtyFlags) != 0) {
            // With a null view model this removes the click handler.
            rootLayout.setOnClickListener(clickListener);
        }
    }

    /**
     * Reports true while any bit waits for executeBindings. There are no nested bindings to check.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 4 replaces any pending bits. A full rebind recomputes everything anyway.
            dirtyFlags = 4;
        }
        // The base class runs executeBindings on a later frame, not inside this call.
        requestRebind();
    }

    /**
     * i is the observer slot and j the changed field id. Returning true makes the base class
     * schedule a rebind.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int j) {
        // Only slot 0, the match LiveData, is observed.
        if (i != 0) {
            return false;
        }
        // 0 is the id for "all properties"
        if (j != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the id of the view model variable
        if (BR.vm == variableId) {
            // Stored outside the lock. Only the flag update is synchronized.
            this.viewModel = (MatchDetailViewModel) variable;
            synchronized (this) {
                // Bit 2 also refreshes the click listener, which mask 7 alone would not.
                dirtyFlags |= 2;
            }
            // Tells this binding's own observers that the vm property changed. The views update
            // later, in executeBindings.
            notifyPropertyChanged(BR.vm);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * One instance lives in clickListener and is reattached on view-model or full rebinds.
     */
    public static final class MatchClickListener implements View.OnClickListener {
        public MatchDetailViewModel viewModel;

        @Override
        public final void onClick(View view) {
            // viewModel is never null here, because executeBindings attaches this listener only
            // after giving it a non-null view model.
            this.viewModel.onMatchClick(view);
        }
    }
}
