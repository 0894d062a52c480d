/*
 * Binds a MatchListGroupViewModel to a tournament header and its list of matches. Setting the view
 * model, or a change to its group LiveData, sets a bit in dirtyFlags and requests a rebind.
 * executeBindings then reads the current group. Because every bit falls in the same 0x7 mask, each
 * pass refreshes the logo, the match list and the title together, and the match list is rebuilt
 * from scratch with one section per match.
 */
package app.binding;

import com.xwray.groupie.Section;
import com.xwray.groupie.GroupAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.MatchItemV2;
import app.bindingadapters.TextBindingAdapters;
import app.core.ImageBindingAdapters;
import app.core.RecyclerViewUtils;
import app.viewmodels.MatchListGroupViewModel;

import com.melvavel.lovevn.BR;
import com.melvavel.lovevn.models.Match;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class MatchListTournamentBinding extends MatchListTournamentBaseBinding {
  /**
   * Bits: 0x1 is the group LiveData, 0x2 the view model variable and 0x4 a full invalidation. The
   * constructor's invalidateAll replaces the -1 start with 0x4.
   */
  public long dirtyFlags = -1L;

  @NonNull
  public final RecyclerView matchesView;

  public MatchListTournamentBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Four slots and no id map. From the casts, bindings[0] is the ConstraintLayout root, 1 the
    // title, 2 the logo and 3 the match list.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private MatchListTournamentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, ((AppCompatImageView) bindings[2]), ((AppCompatTextView) bindings[1]));
    this.logoImage.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.matchesView = (RecyclerView) bindings[3];
    this.matchesView.setTag(null);
    this.titleText.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void setMatchListGroup(@Nullable MatchListGroupViewModel matchListGroup) {
    // Bit 0x2 falls in the 0x7 mask, so a new or null view model redoes every view and moves the
    // LiveData observer.
    this.matchListGroup = matchListGroup;
    synchronized(this) {
      dirtyFlags |= 2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    // Copying and clearing the flags under the lock keeps changes that arrive during the pass for
    // the next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    MatchListGroupViewModel _androidAppViewModelsMatchListGroupViewModel = matchListGroup;
    java.lang.String _androidAppViewModelsMatchListGroupViewModelMatchListGroupTitle = null;
    java.util.List<com.melvavel.lovevn.models.Match> _androidAppViewModelsMatchListGroupViewModelMatchListGroupGetMatches = null;
    com.melvavel.lovevn.models.MatchListGroup _androidAppViewModelsMatchListGroupViewModelMatchListGroupValue = null;
    java.lang.String _androidAppViewModelsMatchListGroupViewModelMatchListGroupGetTournamentImg = null;
    androidx.lifecycle.LiveData<com.melvavel.lovevn.models.MatchListGroup> _androidAppViewModelsMatchListGroupViewModelMatchListGroup = null;

    // Any of the three bits selects this block. With a null view model the registration in slot 0
    // is cleared, and the title, matches and image all stay null.
    if ((dirtyFlags & 0x7L) != 0) {
      if (_androidAppViewModelsMatchListGroupViewModel != null) {
        _androidAppViewModelsMatchListGroupViewModelMatchListGroup = _androidAppViewModelsMatchListGroupViewModel.getMatchListGroup();
      }
      updateLiveDataRegistration(0, _androidAppViewModelsMatchListGroupViewModelMatchListGroup);
      if (_androidAppViewModelsMatchListGroupViewModelMatchListGroup != null) {
        _androidAppViewModelsMatchListGroupViewModelMatchListGroupValue = _androidAppViewModelsMatchListGroupViewModelMatchListGroup.getValue();
      }
      if (_androidAppViewModelsMatchListGroupViewModelMatchListGroupValue != null) {
        _androidAppViewModelsMatchListGroupViewModelMatchListGroupTitle = _androidAppViewModelsMatchListGroupViewModelMatchListGroupValue.getTitle();
        _androidAppViewModelsMatchListGroupViewModelMatchListGroupGetMatches = _androidAppViewModelsMatchListGroupViewModelMatchListGroupValue.getMatches();
        _androidAppViewModelsMatchListGroupViewModelMatchListGroupGetTournamentImg = _androidAppViewModelsMatchListGroupViewModelMatchListGroupValue.getTournamentImg();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        ImageBindingAdapters.loadImage(this.logoImage, _androidAppViewModelsMatchListGroupViewModelMatchListGroupGetTournamentImg, null, null);
        RecyclerView recyclerView = this.matchesView;
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        // A null match list leaves the RecyclerView untouched. A non-null list, even an empty one,
        // gets a new GroupAdapter and a new section list on every pass, both handed to setItems.
        if (_androidAppViewModelsMatchListGroupViewModelMatchListGroupGetMatches != null) {
            GroupAdapter adapter = new GroupAdapter<>();
            ArrayList sections = new ArrayList();
            // One section per match
            Iterator<Match> it = _androidAppViewModelsMatchListGroupViewModelMatchListGroupGetMatches.iterator();
            // Example: three matches give three sections, each holding a single MatchItemV2, in
            // list order.
            while (it.hasNext()) {
                Section section = new Section();
                section.add(new MatchItemV2(it.next()));
                sections.add(section);
            }
            RecyclerViewUtils.setLinearLayoutManager(recyclerView);
            RecyclerViewUtils.setItems(recyclerView, adapter, sections);
            // The over-scroll mode is set only on passes that had a non-null list.
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        // The title is set on every pass of this block and gets null when the group or its value
        // is missing.
        TextBindingAdapters.setText(this.titleText, _androidAppViewModelsMatchListGroupViewModelMatchListGroupTitle);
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
    // Assignment discards pending bits; 0x4 alone still matches the 0x7 mask, so the next pass
    // refreshes everything.
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeMatchListGroupViewModelMatchListGroup((androidx.lifecycle.MutableLiveData<com.melvavel.lovevn.models.MatchListGroup>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMatchListGroupViewModelMatchListGroup(androidx.lifecycle.MutableLiveData<com.melvavel.lovevn.models.MatchListGroup> MatchListGroupViewModelMatchListGroup, int fieldId) {
    // LiveData changes arrive with fieldId 0, which sets bit 0x1; other field ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setMatchListGroup((app.viewmodels.MatchListGroupViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

}
