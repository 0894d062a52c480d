/*
 * Binds one match-list group to a header view, showing its title and tournament image and filling
 * the nested RecyclerView with one highlight item per match. Setting the view model, or a change
 * in its matchListGroup LiveData, sets bits in dirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object lock, reads the group null-safely and pushes
 * the values into the views. The LiveData observer is only registered inside executeBindings, so
 * changes to the group are tracked from the first binding pass onward.
 */
package app.binding;

import com.xwray.groupie.Section;
import com.xwray.groupie.GroupAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melvavel.lovevn.BR;
import com.melvavel.lovevn.models.Match;
import com.melvavel.lovevn.models.MatchListGroup;

import java.util.ArrayList;

import app.adapters.MatchHighlightItem;
import app.bindingadapters.TextBindingAdapters;
import app.core.ImageBindingAdapters;
import app.core.RecyclerViewUtils;
import app.viewmodels.MatchListGroupViewModel;

public final class MatchGroupHeaderBindingImpl extends MatchGroupHeaderBinding {
  /**
   * Bit 0x1 means the matchListGroup LiveData changed, 0x2 a new view model and 0x4 a full
   * invalidation; -1 starts with every bit set until the constructor's invalidateAll sets it to
   * 0x4.
   */
  public long dirtyFlags = -1;
  @NonNull
  public final RecyclerView mboundView3;

  public MatchGroupHeaderBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // mapBindings collects the layout's 4 bound views into an array whose indexes the private
    // constructor relies on.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
  }

  private MatchGroupHeaderBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Index 0 is the root ConstraintLayout, 1 the title, 2 the image and 3 the match list.
    super(bindingComponent, view
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
    // initialize fields
    this.imageView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView3 = (RecyclerView) bindings[3];
    this.mboundView3.setTag(null);
    this.titleView.setTag(null);
    this.setRootTag(view);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigning 0x4 instead of OR-ing loses nothing, because executeBindings treats any bit
        // under the 0x7 mask as a full rebind.
        dirtyFlags = 0x4L;
    }
    requestRebind();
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the vm variable is handled; any other id returns false so the caller knows nothing was
    // set.
    if (BR.vm == variableId) {
      setViewModel((MatchListGroupViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable MatchListGroupViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // viewModel.matchListGroup changed
        if (fieldId == 0) {
          synchronized(this) {
            // Only fieldId 0 on local field 0 marks the group as changed and returns true; any
            // other id returns false, so no rebind is requested.
            dirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means bits set by changes during this pass survive for
      // the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    MatchListGroupViewModel viewModel = mViewModel;
    java.lang.String viewModelMatchListGroupTitle = null;
    java.lang.String viewModelMatchListGroupTournamentImg = null;
    java.util.List<Match> viewModelMatchListGroupMatches = null;
    MutableLiveData<MatchListGroup> viewModelMatchListGroup = null;
    MatchListGroup viewModelMatchListGroupGetValue = null;

    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
            // read viewModel.matchListGroup
            viewModelMatchListGroup = viewModel.getMatchListGroup();
        }
        // Registers the observer at local field 0 that feeds onFieldChange, or drops it when given
        // null; it runs even without a view model, so an old group stops being observed.
        updateLiveDataRegistration(0, viewModelMatchListGroup);


        if (viewModelMatchListGroup != null) {
            // read viewModel.matchListGroup.getValue()
            viewModelMatchListGroupGetValue = viewModelMatchListGroup.getValue();
        }


        // With no view model, no LiveData or no value, title, matches and image stay null and the
        // views below receive null.
        if (viewModelMatchListGroupGetValue != null) {
            // read viewModel.matchListGroup.getValue().title
            viewModelMatchListGroupTitle = viewModelMatchListGroupGetValue.getTitle();
            // read viewModel.matchListGroup.getValue().matches
            viewModelMatchListGroupMatches = viewModelMatchListGroupGetValue.getMatches();
            // read viewModel.matchListGroup.getValue().tournamentImg
            viewModelMatchListGroupTournamentImg = viewModelMatchListGroupGetValue.getTournamentImg();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

        ImageBindingAdapters.loadImage(this.imageView, viewModelMatchListGroupTournamentImg, null, null);
        // When matches is null, the list is emptied rather than keeping a previous group's matches.
        if (viewModelMatchListGroupMatches != null) {
            // A new adapter is built on every pass; for example, three matches give three
            // sections, each holding one MatchHighlightItem.
            GroupAdapter groupAdapter = new GroupAdapter<>();
            ArrayList sections = new ArrayList<>();
            // one section per match
            for (Match match : viewModelMatchListGroupMatches) {
                Section section = new Section();
                section.add(new MatchHighlightItem(match));
                sections.add(section);
            }
            RecyclerViewUtils.setLinearLayoutManager(this.mboundView3);
            RecyclerViewUtils.setItems(this.mboundView3, groupAdapter, sections);
            this.mboundView3.setOverScrollMode(View.OVER_SCROLL_NEVER);
        } else {
            this.mboundView3.setAdapter(null);
        }
        // Runs on every dirty pass, so a null title is passed on as well.
        TextBindingAdapters.setText(this.titleView, viewModelMatchListGroupTitle);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.getMatchListGroup()
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
