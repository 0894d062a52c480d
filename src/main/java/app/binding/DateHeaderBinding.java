/*
 * Binds a date header row. It observes the view model's match list group LiveData, writes the
 * group's title into a date text view, and fills a RecyclerView with one section per league group.
 * Setting the view model, a LiveData change or a full invalidation each sets a bit in dirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under the lock and
 * recomputes both views. The LiveData is observed in local field slot 0, so its changes come back
 * through onFieldChange.
 */
package app.binding;

import kotlin.jvm.internal.Intrinsics;
import com.xwray.groupie.Section;
import com.xwray.groupie.GroupAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melvavel.lovevn.BR;
import com.melvavel.lovevn.R;
import com.melvavel.lovevn.models.MatchListGroup;

import app.core.RecyclerViewUtils;
import app.adapters.HighlightGroupLeagueItem;
import utils.DateUtils;
import app.viewmodels.MatchListGroupViewModel;

import java.util.ArrayList;
import java.util.Calendar;

public final class DateHeaderBinding extends DateHeaderBindingBase {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Pending-change bits: 0x1 means the LiveData value changed, 0x2 means the view model was
   * replaced, and 0x4 means a full invalidation. executeBindings acts when any of the three is
   * set, tested with mask 0x7.
   */
  public long dirtyFlags;

  public DateHeaderBinding(@NonNull View rootView,
      @Nullable DataBindingComponent bindingComponent) {
    // Scans the inflated tree for three views, which land in the array as the root layout at index
    // 0, the date text at 1 and the recycler view at 2.
    this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, (ViewDataBinding.IncludedLayouts)null, null));
  }

  private DateHeaderBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View rootView, Object[] bindings) {
    super(bindingComponent, rootView, (AppCompatTextView) bindings[1]);
    this.dirtyFlags = -1;
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.recyclerView = (RecyclerView) bindings[2];
    this.recyclerView.setTag(null);
    this.dateText.setTag(null);
    setRootTag(rootView);
    // Replaces the -1 start value with 0x4 and requests the first bind, so the views are filled
    // once even before a view model is set.
    invalidateAll();
  }

  @Override
  public final void setViewModel(@Nullable MatchListGroupViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x2 alone passes the 0x7 test, so the next bind rereads the title and groups from the
      // new view model.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing together under the lock means a change flagged while this bind runs
    // keeps its bit and triggers another pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Iterable viewModelMatchListGroupGetMatchListLeagueGroup = null;
    String viewModelMatchListGroupGetTitle = null;
    MatchListGroupViewModel viewModel = this.viewModel;
    if ((dirtyFlags & 0x7L) != 0) {
      LiveData viewModelMatchListGroup = null;
      if (viewModel != null) {
          viewModelMatchListGroup = viewModel.getMatchListGroup();
      }
      // Points observer slot 0 at the current LiveData, so a later value change comes back through
      // onFieldChange with local id 0.
      updateLiveDataRegistration(0, viewModelMatchListGroup);

      MatchListGroup viewModelMatchListGroupGetValue = null;
      if (viewModelMatchListGroup != null) {
          viewModelMatchListGroupGetValue = (MatchListGroup) viewModelMatchListGroup.getValue();
      }
      if (viewModelMatchListGroupGetValue != null) {
          viewModelMatchListGroupGetTitle = viewModelMatchListGroupGetValue.getTitle();
          viewModelMatchListGroupGetMatchListLeagueGroup = viewModelMatchListGroupGetValue.getMatchListLeagueGroup();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      RecyclerView recyclerView = this.recyclerView;
      // With no group list the RecyclerView is left as it was; otherwise a new adapter and section
      // list are built on every bind.
      if (viewModelMatchListGroupGetMatchListLeagueGroup != null) {
        GroupAdapter groupAdapter = new GroupAdapter<>();
        ArrayList sections = new ArrayList<>();
        // one section per league group
        for (MatchListGroup group : (Iterable<MatchListGroup>) viewModelMatchListGroupGetMatchListLeagueGroup) {
          Section section = new Section();
          section.add(new HighlightGroupLeagueItem(group));
          sections.add(section);
        }
        RecyclerViewUtils.setLinearLayoutManager(recyclerView);
        RecyclerViewUtils.setItems(recyclerView, groupAdapter, sections);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
      }
      AppCompatTextView dateText = this.dateText;
      // show "today" or "yesterday" when the title matches those dates
      Calendar calendar = Calendar.getInstance();
      // A null title matches neither day string and ends up as setText(null) in the last branch.
      if (Intrinsics.areEqual(viewModelMatchListGroupGetTitle, "Ng\u00e0y " + DateUtils.getDay(calendar) + "/" + DateUtils.getMonth(calendar))) {
        dateText.setText(dateText.getContext().getString(R.string.today));
      }
      else {
        // stepping back a day crosses month and year ends, e.g. 1 January
        // becomes 31 December of the previous year
        calendar.add(Calendar.DATE, -1);
        if (Intrinsics.areEqual(viewModelMatchListGroupGetTitle, "Ng\u00e0y " + DateUtils.getDay(calendar) + "/" + DateUtils.getMonth(calendar))) {
          dateText.setText(dateText.getContext().getString(R.string.yesterday));
        }
        else {
          dateText.setText(viewModelMatchListGroupGetTitle);
        }
      }
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the match list group LiveData registered in executeBindings; the cast assumes
        // it is a MutableLiveData.
        return onChangeViewModelMatchListGroup((MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelMatchListGroup(MutableLiveData ViewModelMatchListGroup,
      int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                // Marks the value change with bit 0x1; returning true tells the binding library a
                // rebind is due.
                dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the vm variable is accepted; any other id returns false and changes nothing.
    if (BR.vm == variableId) {
      setViewModel((MatchListGroupViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

}
