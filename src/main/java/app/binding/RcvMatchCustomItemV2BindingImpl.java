/*
 * Binds a fuller match row to a MatchDetailViewModel: a date, two scores, two custom logos and a
 * notify icon. Setters and the LiveData callback only set bits in dirtyFlags and request a rebind.
 * executeBindings consumes them, keeps slot 0 observing the current view model's match LiveData,
 * fills the texts and images, and derives visibility from the match's canNotify and canOpen flags.
 * A reused MatchDetailClickListener on the root layout is refreshed only when the view model
 * changes or everything is rebound, so match updates leave the handler untouched.
 */
package app.binding;

import android.util.SparseIntArray;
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
import com.melvavel.lovevn.R;
import com.melvavel.lovevn.models.Match;

public final class RcvMatchCustomItemV2BindingImpl extends RcvMatchCustomItemV2Binding  {

    /**
     * Bit 1 means match LiveData, bit 2 view model, bit 4 full rebind. -1 starts every bit set.
     */
    public long dirtyFlags = -1L;

    /**
     * Maps layout ids to binding slots for views that have no binding expression. mapBindings uses
     * it to fill slot 9.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The divider has no binding expression, so it is found by its id and placed in slot 9.
        sViewsWithIds.put(R.id.divider, 9);
    }

    /**
     * Root from slot 0, which receives the click listener.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Created on the first bind with a non-null view model, then reused. Later binds only replace
     * its value.
     */
    @Nullable
    public MatchDetailClickListener clickListener;

    public RcvMatchCustomItemV2BindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // 10 slots. Slot 0 is the root and slot 9 the divider, which is found by id and not by a
        // binding tag.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings so they can be handed to the superclass.
    private RcvMatchCustomItemV2BindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots feed the superclass in its parameter order: 9 divider, 8 notifyIcon, 2 homeLogo, 4
        // awayLogo, 1 date, 3 homeName, 5 awayName, 6 homeScore, 7 awayScore.
        super(bindingComponent, view, (View) bindings[9], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[4], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
        // The divider is left out because it carries no binding tag to clear.
        this.notifyIcon.setTag(null);
        this.homeLogo.setTag(null);
        this.awayLogo.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.date.setTag(null);
        this.homeName.setTag(null);
        this.awayName.setTag(null);
        this.homeScore.setTag(null);
        this.awayScore.setTag(null);
        // setRootTag records this binding on the root view. invalidateAll then replaces the
        // initial -1 with 4 and schedules the first pass.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taken and cleared under the lock, so a change that arrives during the pass sets new
            // bits and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so the pass uses a single view model throughout.
        MatchDetailViewModel viewModelObj = this.viewModel;
        // Mask 7 is any of match changed, view model changed or full rebind.
        long matchDirtyFlags = dirtyFlags & 7;
        MatchDetailClickListener clickListener;
        String awayScore;
        String awayTeamCustomImg;
        String homeTeamCustomImg;
        String awayTeamName;
        String homeScore;
        String date;
        String homeTeamName;
        int notifyVisibility;
        int scoreVisibility;
        if (matchDirtyFlags != 0) {
            // The listener is prepared only for a view-model or full rebind. It is applied only
            // under mask 6, so a match-only change keeps the attached one.
            if ((dirtyFlags & 6) != 0 && viewModelObj != null) {
                clickListener = this.clickListener;
                if (clickListener == null) {
                    clickListener = new MatchDetailClickListener();
                    this.clickListener = clickListener;
                }
                clickListener.value = viewModelObj;
            } else {
                clickListener = null;
            }
            LiveData<?> matchLiveData = viewModelObj != null ? viewModelObj.getMatchLiveData() : null;
            // Slot 0 follows the current view model's match LiveData, or is cleared when there is
            // none.
            updateLiveDataRegistration(0, matchLiveData);
            // The cast assumes the LiveData holds a Match. A LiveData with no value yet yields
            // null and takes the empty branch below.
            Match match = matchLiveData != null ? (Match) matchLiveData.getValue() : null;
            boolean canNotify;
            boolean canOpen;
            // A null view model, LiveData or match leaves both flags false, which hides the notify
            // icon and both scores.
            if (match != null) {
                // canNotify controls the notify icon and canOpen controls score visibility. Each
                // is read once per pass.
                canNotify = match.getCanNotify();
                awayScore = match.getAwayScore();
                homeTeamCustomImg = match.getHomeTeamCustomImg();
                canOpen = match.getCanOpen();
                awayTeamName = match.getAwayTeamName();
                homeScore = match.getHomeScore();
                date = match.getDate();
                homeTeamName = match.getHomeTeamName();
                awayTeamCustomImg = match.getAwayTeamCustomImg();
            } else {
                awayTeamCustomImg = null;
                awayScore = null;
                homeTeamCustomImg = null;
                awayTeamName = null;
                homeScore = null;
                date = null;
                homeTeamName = null;
                canNotify = false;
                canOpen = false;
            }
            if (matchDirtyFlags != 0) {
                dirtyFlags |= canNotify ? 64 : 32;
            }
            if ((dirtyFlags & 7) != 0) {
                dirtyFlags |= canOpen ? 16 : 8;
            }
            // Example: canNotify true and canOpen false give VISIBLE for the icon and GONE for
            // both scores, whose texts are still written.
            notifyVisibility = canNotify ? View.VISIBLE : View.GONE;
            scoreVisibility = canOpen ? View.VISIBLE : View.GONE;
        } else {
            awayTeamCustomImg = null;
            clickListener = null;
            awayTeamName = null;
            homeScore = null;
            homeTeamCustomImg = null;
            awayScore = null;
            date = null;
            homeTeamName = null;
            // These defaults never reach the views. Visibility is applied only under mask 7, the
            // same test that skipped this branch.
            notifyVisibility = 0;
            scoreVisibility = 0;
        }
        if ((7 & dirtyFlags) != 0) {
            // Runs whenever any of bits 1, 2 or 4 is set, so every bound view and visibility is
            // rewritten together.
            this.notifyIcon.setVisibility(notifyVisibility);
            ImageBindingAdapters.loadImage(this.homeLogo, homeTeamCustomImg, null, null);
            ImageBindingAdapters.loadImage(this.awayLogo, awayTeamCustomImg, null, null);
            TextViewBindingAdapter.setText(this.date, date);
            TextViewBindingAdapter.setText(this.homeName, homeTeamName);
            TextViewBindingAdapter.setText(this.awayName, awayTeamName);
            // A hidden score still gets its text, so the text is current when canOpen later turns
            // true.
            TextViewBindingAdapter.setText(this.homeScore, homeScore);
            // Both scores share one visibility, driven only by canOpen.
            this.homeScore.setVisibility(scoreVisibility);
            TextViewBindingAdapter.setText(this.awayScore, awayScore);
            this.awayScore.setVisibility(scoreVisibility);
        }
        // Example: a match update sets only bit 1. 1 & 6 is zero, so the listener attached earlier
        // stays, even though the local is null.
        if ((dirtyFlags & 6) != 0) {
            // A null view model removes the click handler.
            rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit waits for executeBindings. There are no nested bindings to check.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        // Assigning 4 replaces any pending bits, since a full rebind recomputes everything.
        synchronized (this) {
            dirtyFlags = 4;
        }
        // The base class runs executeBindings on a later frame, not inside this call.
        requestRebind();
    }

    /**
     * i is the observer slot and j the field id. Returning true makes the base class schedule a
     * rebind.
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
            // Stored outside the lock. Only the flag update is synchronized, and executeBindings
            // reads the reference once.
            this.viewModel = (MatchDetailViewModel) variable;
            synchronized (this) {
                // Bit 2 also refreshes the click listener, which a match change alone does not.
                dirtyFlags |= 2;
            }
            // Notifies observers of this binding about vm before the views change.
            notifyPropertyChanged(BR.vm);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * One instance is kept in clickListener and reattached on view-model or full rebinds.
     */
    public static final class MatchDetailClickListener implements View.OnClickListener {
        public MatchDetailViewModel value;

        @Override
        public final void onClick(View view) {
            // value is non-null here, because the listener is attached only after a non-null view
            // model is stored in it.
            this.value.onMatchClick(view);
        }
    }
}
