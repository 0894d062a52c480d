/*
 * Binds a MatchHighlightsViewModel to a swipe-refresh layout and a two-column grid of highlights.
 * Setting the model, invalidating, or a change in either of the model's two LiveData values sets
 * bits in dirtyFlags and requests a rebind. executeBindings then takes and clears those bits under
 * the lock and refreshes only the views whose masks match. The loading value drives the refresh
 * spinner, and the highlights list is rebuilt into a new adapter each time it is bound.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.xwray.groupie.Section;
import com.xwray.groupie.GroupAdapter;
import app.bindingadapters.VisibilityBindingAdapter;
import app.core.RecyclerViewUtils;
import app.adapters.HighlightRowItem;
import app.viewmodels.MatchHighlightsViewModel;

import com.melvavel.lovevn.BR;
import com.melvavel.lovevn.models.Highlight;

import java.util.ArrayList;
import java.util.List;

public final class HighlightListBinding extends SwipeRefreshListBinding {
   // bit 0: loading, bit 1: highlights, bit 2: view model variable, bit 3: full rebind
   public long dirtyFlags = -1L;
   @NonNull
   public final RecyclerView highlightList;

   public HighlightListBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
      // mapBindings finds two views under root: index 0 is the swipe layout and index 1 the
      // recycler, which the private constructor casts in that order.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
   }

   private HighlightListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (SwipeRefreshLayout) bindings[0]);
      this.refreshLayout.setTag(null);
      this.highlightList = (RecyclerView) bindings[1];
      this.highlightList.setTag(null);
      this.setRootTag(root);
      // Marks everything dirty so the first executeBindings fills both views even if no model is
      // ever set.
      this.invalidateAll();
   }

   @Override
   public final void setHighlightModel(@Nullable MatchHighlightsViewModel highlightModel) {
      this.highlightModel = highlightModel;
      synchronized(this) {
         // Flags only the model bit; dirtyFlags 4 passes both masks 13 and 14 in executeBindings,
         // so both LiveData registrations are redone for the new model.
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(BR.vm);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Copying and clearing under the lock keeps any change flagged while this pass runs for the
      // next pass instead of losing it.
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      MatchHighlightsViewModel highlightModel = this.highlightModel;
      boolean loading = false;
      Iterable highlights = null;
      if ((dirtyFlags & 15L) != 0L) {
         if ((dirtyFlags & 13L) != 0L) {
            LiveData loadingLiveData;
            if (highlightModel != null) {
               loadingLiveData = highlightModel.getLoading();
            } else {
               loadingLiveData = null;
            }

            // Slot 0 matches localFieldId 0 in onFieldChange, so later changes to this value set
            // bit 0.
            this.updateLiveDataRegistration(0, loadingLiveData);
            // safeUnbox turns a missing model or a null value into false, so the spinner stops.
            loading = ViewDataBinding.safeUnbox(loadingLiveData != null ? (Boolean) loadingLiveData.getValue() : null);
         }

         if ((dirtyFlags & 14L) != 0L) {
            LiveData highlightsLiveData;
            if (highlightModel != null) {
               highlightsLiveData = highlightModel.getHighlights();
            } else {
               highlightsLiveData = null;
            }

            this.updateLiveDataRegistration(1, highlightsLiveData);
            if (highlightsLiveData != null) {
               highlights = (List) highlightsLiveData.getValue();
            }
         }
      }

      if ((dirtyFlags & 13L) != 0L) {
         VisibilityBindingAdapter.setRefreshing(this.refreshLayout, loading);
      }

      if ((dirtyFlags & 14L) != 0L) {
         RecyclerView highlightList = this.highlightList;
         // A null list leaves the recycler as it was; an empty list still builds an empty adapter.
         if (highlights != null) {
            GroupAdapter adapter = new GroupAdapter<>();
            ArrayList sections = new ArrayList<>();
            for (Highlight highlight : (Iterable<Highlight>) highlights) {
               // Each highlight gets its own Section holding one row, so three highlights yield
               // three sections.
               Section section = new Section();
               section.add(new HighlightRowItem(highlight));
               sections.add(section);
            }
            // The two-column grid is set only when no layout manager is attached, keeping any
            // existing one.
            if (highlightList.getLayoutManager() == null) {
               highlightList.setLayoutManager(new GridLayoutManager(highlightList.getContext(), 2));
            }
            RecyclerViewUtils.setItems(highlightList, adapter, sections);
            highlightList.setOverScrollMode(View.OVER_SCROLL_NEVER);
         }
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 8L;
      }

      super.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
      boolean handled = false;
      // Only slots 0 (loading) and 1 (highlights) are watched, and only fieldId 0 sets that slot's
      // dirty bit and reports the change handled; anything else returns false.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            return false;
         }
         if (fieldId == 0) {
            synchronized(this) {
               dirtyFlags |= 2L;
               handled = true;
            }
         }
         return handled;
      }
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
      // Only the vm variable is accepted; any other id returns false so the caller knows it was
      // not set here.
      if (BR.vm == variableId) {
         this.setHighlightModel((MatchHighlightsViewModel) variable);
      } else {
         handled = false;
      }

      return handled;
   }
}
