/*
 * Binds one date row of a match list: a header text for the day and a nested RecyclerView of hour
 * groups built by MatchGroupDateHourAdapter. A caller passes in the view model through
 * setMatchListGroup or setVariable, which marks a dirty bit and requests a rebind. executeBindings
 * then observes the view model's LiveData in slot 0, reads its current MatchListGroup, and writes
 * both views from that one value. Later LiveData updates come back through onFieldChange, whose
 * true result lets the base class schedule the next pass. Every read and write of dirtyFlags is
 * guarded by the binding's own lock.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.MatchGroupDateHourAdapter;
import app.core.RecyclerViewUtils;
import utils.DateUtils;
import app.viewmodels.MatchListGroupViewModel;

import com.melvavel.lovevn.BR;
import com.melvavel.lovevn.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

/**
 * Binds a date header and its list of hour groups. Dirty bits: 0x1 means the matchListGroup
 * LiveData changed, 0x2 means the view model was replaced, 0x4 means full invalidation.
 */
public final class RcvMatchGroupDateItemBindingImpl extends RcvMatchGroupDateItemBinding {
  /**
   * Starts with every bit set, so the first executeBindings binds everything.
   */
  public long dirtyFlags = -1L;

  /**
   * Holds the hour groups of this date. On every pass that has a list, executeBindings sets its
   * layout manager and swaps its adapter.
   */
  @NonNull
  public final RecyclerView matchListView;

  public RcvMatchGroupDateItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Three slots: 0 is the root layout, 1 the date text, 2 the match list.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private RcvMatchGroupDateItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 goes to the base constructor, which keeps it as the dateText field used in
    // executeBindings.
    super(bindingComponent, root, ((AppCompatTextView) bindings[1]));
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // The layout tags that mapBindings used to find these views are cleared once each view is
    // mapped.
    this.matchListView = (RecyclerView) bindings[2];
    this.matchListView.setTag(null);
    this.dateText.setTag(null);
    // Attaches this binding to the root view so it can be looked up from that view later.
    this.setRootTag(root);
    // Replaces the all-ones start value with bit 0x4 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public final void setMatchListGroup(@Nullable MatchListGroupViewModel matchListGroup) {
    // The field is written before the bit is set, so the rebind reads the new view model.
    this.matchListGroup = matchListGroup;
    synchronized(this) {
      dirtyFlags |= 2L;
    }
    // BR.vm is the property id this view model is published under, so property listeners hear of
    // the new value.
    notifyPropertyChanged(BR.vm);
    // The rebind is requested after the lock is released. The pass runs later and reads the field
    // set above.
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    // Flags are copied and cleared under the lock. A change arriving during the bind sets fresh
    // bits and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    MatchListGroupViewModel _androidAppViewModelsMatchListGroupViewModel = matchListGroup;
    java.lang.String _androidAppViewModelsMatchListGroupViewModelMatchListGroupTitle = null;
    java.util.List<com.melvavel.lovevn.models.MatchListGroup> _androidAppViewModelsMatchListGroupViewModelMatchListGroupGetMatchListHourLeagueGroup = null;
    com.melvavel.lovevn.models.MatchListGroup _androidAppViewModelsMatchListGroupViewModelMatchListGroupValue = null;
    androidx.lifecycle.LiveData<com.melvavel.lovevn.models.MatchListGroup> _androidAppViewModelsMatchListGroupViewModelMatchListGroup = null;

    // Every bit defined here passes the 0x7 mask, so any change re-reads the whole chain of view
    // model, LiveData and value. There is no partial update.
    if ((dirtyFlags & 0x7L) != 0) {
      if (_androidAppViewModelsMatchListGroupViewModel != null) {
        _androidAppViewModelsMatchListGroupViewModelMatchListGroup = _androidAppViewModelsMatchListGroupViewModel.getMatchListGroup();
      }
      // Registration comes before getValue so later value changes reach onFieldChange. A null view
      // model registers null and drops the previous observer.
      updateLiveDataRegistration(0, _androidAppViewModelsMatchListGroupViewModelMatchListGroup);
      if (_androidAppViewModelsMatchListGroupViewModelMatchListGroup != null) {
        // getValue returns null until the LiveData holds a value. The title and list then stay
        // null, which gives no adapter and null header text.
        _androidAppViewModelsMatchListGroupViewModelMatchListGroupValue = _androidAppViewModelsMatchListGroupViewModelMatchListGroup.getValue();
      }
      if (_androidAppViewModelsMatchListGroupViewModelMatchListGroupValue != null) {
        _androidAppViewModelsMatchListGroupViewModelMatchListGroupTitle = _androidAppViewModelsMatchListGroupViewModelMatchListGroupValue.getTitle();
        _androidAppViewModelsMatchListGroupViewModelMatchListGroupGetMatchListHourLeagueGroup = _androidAppViewModelsMatchListGroupViewModelMatchListGroupValue.getMatchListHourLeagueGroup();
      }
    }

    if ((dirtyFlags & 0x7L) != 0) {
        RecyclerView recyclerView = this.matchListView;
        // checkNotNullParameter throws NullPointerException on a null argument. Both views are
        // final fields assigned in the constructor.
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        // Without a list the previous adapter goes, so a recycled row shows no other group's matches.
        if (_androidAppViewModelsMatchListGroupViewModelMatchListGroupGetMatchListHourLeagueGroup != null) {
            RecyclerViewUtils.setLinearLayoutManager(recyclerView);
            // The adapter is rebuilt on every rebind rather than updated.
            recyclerView.setAdapter(new MatchGroupDateHourAdapter(_androidAppViewModelsMatchListGroupViewModelMatchListGroupGetMatchListHourLeagueGroup));
        } else {
            recyclerView.setAdapter(null);
        }
        AppCompatTextView textView = this.dateText;
        Intrinsics.checkNotNullParameter(textView, "<this>");
        // The current time is read at bind time, so the today and tomorrow labels are recomputed
        // only when a rebind happens, not when the clock passes midnight.
        Calendar cal = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(cal, "cal");
        // Show "today" / "tomorrow" instead of the raw date title when it matches
        if (Intrinsics.areEqual(_androidAppViewModelsMatchListGroupViewModelMatchListGroupTitle, "Ngày " + DateUtils.getDay(cal) + "/" + DateUtils.getMonth(cal))) {
            textView.setText(textView.getContext().getString(R.string.today));
        } else {
            // Adding one day rolls over month ends, so 31 January
            // becomes 1 February and "tomorrow" still matches across months.
            cal.add(Calendar.DATE, 1);
            // Comparison is exact string equality through Intrinsics.areEqual, which accepts null.
            // A null title matches neither day and reaches setText(null) below. Any difference in
            // spacing or padding between the title and the DateUtils output also falls through to
            // the raw title.
            if (Intrinsics.areEqual(_androidAppViewModelsMatchListGroupViewModelMatchListGroupTitle, "Ngày " + DateUtils.getDay(cal) + "/" + DateUtils.getMonth(cal))) {
                textView.setText(textView.getContext().getString(R.string.tomorrow));
            } else {
                // Any other title is shown unchanged.
                textView.setText(_androidAppViewModelsMatchListGroupViewModelMatchListGroupTitle);
            }
        }
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    // True while any bit is set, including the initial all-ones value.
    synchronized(this) {
      // Read under the same lock that setMatchListGroup, onFieldChange and executeBindings use.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Only the invalidate bit is set, and the 0x7 mask treats it like any other change.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only slot registered in executeBindings. Any other id returns false, so
        // the base class schedules nothing.
        return onChangeMatchListGroupViewModelMatchListGroup((androidx.lifecycle.MutableLiveData<com.melvavel.lovevn.models.MatchListGroup>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMatchListGroupViewModelMatchListGroup(androidx.lifecycle.MutableLiveData<com.melvavel.lovevn.models.MatchListGroup> MatchListGroupViewModelMatchListGroup, int fieldId) {
    // LiveData reports with field id 0. Any other id is ignored and no rebind is requested.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      // Returning true makes the base class request a rebind, and bit 0x1 passes the 0x7 mask
      // there.
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is the same property id notified in setMatchListGroup. Returning false tells the caller
    // this layout has no such variable.
    if (BR.vm == variableId) {
      setMatchListGroup((app.viewmodels.MatchListGroupViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

}
