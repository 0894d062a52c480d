/*
 * Shows a match list group as a nested RecyclerView. Each league group becomes a Section holding
 * one MatchGroupLeagueItem, and all sections go into a fresh GroupAdapter. setMatchListGroup or
 * setVariable stores the view model, sets bit 1 and requests a rebind. executeBindings snapshots
 * the flags, observes the view model's LiveData in slot 0, reads its current value and builds the
 * list. A later LiveData change reaches onFieldChange, which sets bit 0 and returns true so the
 * base class schedules another pass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.xwray.groupie.Section;
import com.xwray.groupie.GroupAdapter;
import app.core.RecyclerViewUtils;
import app.adapters.MatchGroupLeagueItem;
import app.viewmodels.MatchListGroupViewModel;

import com.melvavel.lovevn.BR;
import com.melvavel.lovevn.models.MatchListGroup;

import java.util.ArrayList;

/**
 * Binds a match list group. Each league group becomes its own one-row section in the RecyclerView.
 */
public final class RcvMatchGroupsDateHourItemBindingImpl extends RcvMatchGroupsDateHourItemBinding {
   // bit 0: group live data, bit 1: view model variable, bit 2: full rebind
   public long dirtyFlags = -1L;
   /**
    * Slot 1 of the mapped views and the only view this binding writes.
    */
   @NonNull
   public final RecyclerView recyclerView;

   public RcvMatchGroupsDateHourItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
      // Two slots with no id index: slot 0 is the root ConstraintLayout and slot 1 the
      // RecyclerView.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
   }

   private RcvMatchGroupsDateHourItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The base constructor receives no views, so the RecyclerView is kept in this class.
      super(bindingComponent, root);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.recyclerView = (RecyclerView) bindings[1];
      // Clears the layout tag once the view has been mapped.
      this.recyclerView.setTag(null);
      this.setRootTag(root);
      // Swaps the all-ones start value for bit 2 and schedules the first pass.
      this.invalidateAll();
   }

   @Override
   public final void setMatchListGroup(@Nullable MatchListGroupViewModel matchListGroup) {
      // Stored before the bit is set, so the pass that the bit triggers reads this view model.
      this.matchListGroup = matchListGroup;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      // Publishes the change under the BR.vm property id, the same id setVariable accepts.
      this.notifyPropertyChanged(BR.vm);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Copy and clear happen together under the lock, so a change arriving during the pass
         // sets fresh bits for the next one.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      MatchListGroupViewModel matchListGroup = this.matchListGroup;
      // Stays null unless a view model, its LiveData and a current value all exist.
      Iterable leagueGroups = null;
      // Mask 7 covers group data (bit 0), the view model variable (bit 1) and a full rebind (bit
      // 2).
      long groupDirtyFlags = dirtyFlags & 7L;
      if (groupDirtyFlags != 0L) {
         LiveData groupLiveData;
         if (matchListGroup != null) {
            groupLiveData = matchListGroup.getMatchListGroup();
         } else {
            groupLiveData = null;
         }

         // Slot 0 is the one onFieldChange accepts. A null view model unregisters the previous
         // LiveData.
         this.updateLiveDataRegistration(0, groupLiveData);
         MatchListGroup group;
         if (groupLiveData != null) {
            // getValue is null until the LiveData has been given a value.
            group = (MatchListGroup) groupLiveData.getValue();
         } else {
            group = null;
         }
         if (group != null) {
            leagueGroups = group.getMatchListLeagueGroup();
         }
      }

      if (groupDirtyFlags != 0L) {
         RecyclerView recyclerView = this.recyclerView;
         // A null group or a null league list leaves the RecyclerView's previous adapter and rows
         // in place. An empty list installs an empty adapter.
         if (leagueGroups != null) {
            // Every rebind creates a new adapter, so list state held by the old adapter does not
            // carry over.
            GroupAdapter adapter = new GroupAdapter<>();
            ArrayList sections = new ArrayList<>();
            // Sections follow the list's iteration order, one per element. For example, a list of
            // three league groups yields three sections of one item each.
            for (MatchListGroup leagueGroup : (Iterable<MatchListGroup>) leagueGroups) {
               Section section = new Section();
               section.add(new MatchGroupLeagueItem(leagueGroup));
               sections.add(section);
            }
            // The layout manager is set on every pass, before the sections and the new adapter are
            // handed to RecyclerViewUtils.setItems.
            RecyclerViewUtils.setLinearLayoutManager(recyclerView);
            RecyclerViewUtils.setItems(recyclerView, adapter, sections);
            // Turns off the overscroll effect for the nested list.
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
         }
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Read under the same lock the setters and executeBindings use.
         if (dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Replaces pending bits with bit 2, which still passes mask 7.
         this.dirtyFlags = 4L;
      }

      super.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
      boolean handled = false;
      // Only slot 0 exists, so any other slot is ignored.
      if (localFieldId != 0) {
         return false;
      }
      // LiveData changes arrive with field id 0. Other ids leave the flags alone and return false.
      if (fieldId == 0) {
         synchronized(this) {
            dirtyFlags |= 1L;
            handled = true;
         }
      }
      return handled;
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      boolean handled = true;
      if (BR.vm == variableId) {
         // The cast throws ClassCastException for a value that is not a MatchListGroupViewModel.
         // Null is accepted and clears the view model.
         this.setMatchListGroup((MatchListGroupViewModel) variable);
      } else {
         handled = false;
      }

      return handled;
   }
}
