/*
 * Binds a highlight list view model to a swipe-refresh layout that wraps a RecyclerView. Setting
 * the model, invalidating, or a change in either observed LiveData ORs a bit into dirtyFlags and
 * asks for a rebind. executeBindings then takes and clears those bits under the same lock and
 * updates only the views whose inputs changed. Bit 1 is the match groups, bit 2 is the loading
 * state, bit 4 is a new model and bit 8 is a full refresh.
 */
package app.binding;

import com.xwray.groupie.GroupAdapter;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.HighlightGroupAdapter;
import app.bindingadapters.VisibilityBindingAdapter;
import app.config.DividerDecoration;
import app.viewmodels.HighlightListViewModel;

import java.util.List;

import com.melvavel.lovevn.BR;

/**
 * Binds HighlightListViewModel to a swipe-refresh layout that wraps a RecyclerView of match groups.
 */
public final class RefreshableListBindingImpl extends ListRefreshBinding {
               /**
                * Pending-change bits, read and written only inside synchronized(this); the
                * constructor's invalidateAll replaces this starting value with 8.
                */
               public long dirtyFlags = -1L;
               
               @Override
               public final void setListModel(@Nullable HighlightListViewModel listModel) {
                  super.listModel = listModel;
                  synchronized(this) {
                     // Bit 4 marks a new model, so both the list branch and the loading branch
                     // rerun on the next pass.
                     dirtyFlags |= 4L;
                  }
      
                  notifyPropertyChanged(BR.vm);
                  super.requestRebind();
               }
   
               @Override
               public final void executeBindings() {
                  long dirtyFlags;
                  synchronized(this) {
                     // Taking and clearing the bits in one locked step means a change that arrives
                     // during the rest of this pass sets fresh bits and gets its own rebind.
                     dirtyFlags = this.dirtyFlags;
                     this.dirtyFlags = 0L;
                  }
      
                  HighlightListViewModel listModel = super.listModel;
                  List listModelMatchGroupsGetValue = null;
                  boolean safeUnboxListModelIsLoadingGetValue = false;
                  // Mask 15 covers all four bits; if none is set, both LiveData lookups are
                  // skipped.
                  long dirtyFlags_1 = dirtyFlags & 15L;
      
                  if (dirtyFlags_1 != 0L) {
                     // Mask 13 is 1|4|8: the match groups changed, a new model was set, or all
                     // bindings were invalidated.
                     if ((dirtyFlags & 13L) != 0L) {
                        LiveData listModelMatchGroups = null;
                        if (listModel != null) {
                           listModelMatchGroups = listModel.getMatchGroups();
                        }
            
                        // Slot 0 is watched here, and onFieldChange routes it to
                        // onChangeListModelMatchGroups; registering a null LiveData leaves the
                        // slot with nothing to observe.
                        this.updateLiveDataRegistration(0, listModelMatchGroups);
                        if (listModelMatchGroups != null) {
                           listModelMatchGroupsGetValue = (List)listModelMatchGroups.getValue();
                        }
            
                     }
      
                     // Mask 14 is 2|4|8, so it picks up a loading change but not a list-only
                     // change.
                     if ((dirtyFlags & 14L) != 0L) {
                        LiveData<Boolean> listModelIsLoading = null;
                        if (listModel != null) {
                           listModelIsLoading = listModel.isLoading();
                        }
            
                        this.updateLiveDataRegistration(1, listModelIsLoading);
                        Boolean listModelIsLoadingGetValue = null;
                        if (listModelIsLoading != null) {
                           listModelIsLoadingGetValue = (Boolean)listModelIsLoading.getValue();
                        }
            
                        // A null or missing loading value unboxes to false, so the spinner is
                        // turned off rather than throwing.
                        safeUnboxListModelIsLoadingGetValue = ViewDataBinding.safeUnbox(listModelIsLoadingGetValue);
                     }
      
                  }
      
                  if ((dirtyFlags & 13L) != 0L) {
                     RecyclerView recyclerView = this.recyclerView;
                     // When there is no model or its list is still null, the RecyclerView is left
                     // as it was.
                     if (listModelMatchGroupsGetValue != null) {
                        // Layout manager and divider are set up only once, on the first list
                        if (recyclerView.getAdapter() == null) {
                           Context context = recyclerView.getContext();
                           recyclerView.setLayoutManager(new LinearLayoutManager(context));
                           Context context1 = recyclerView.getContext();
                           recyclerView.addItemDecoration(new DividerDecoration(context1, null));
                        }
                        // Each new list value builds a fresh adapter that replaces the previous
                        // one.
                        recyclerView.setAdapter(new HighlightGroupAdapter(listModelMatchGroupsGetValue));
                     }
                  }
      
                  if ((dirtyFlags & 14L) != 0L) {
                     VisibilityBindingAdapter.setRefreshing(this.refreshLayout, safeUnboxListModelIsLoadingGetValue);
                  }
      
               }
   
               @Override
               public final boolean hasPendingBindings() {
                  synchronized(this) {
                     // Any bit still set, including the 8 left by invalidateAll, counts as
                     // pending.
                     return this.dirtyFlags != 0L;
                  }
               }
   
               @Override
               public final void invalidateAll() {
                  synchronized(this) {
                     // This assigns rather than ORs, but bit 8 already falls inside both masks 13
                     // and 14, so every binding reruns.
                     this.dirtyFlags = 8L;
                  }
      
                  this.requestRebind();
               }
   
               @Override
               public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                  // localFieldId is the slot number given to updateLiveDataRegistration in
                  // executeBindings: 0 is the match groups and 1 is the loading state.
                  switch(localFieldId) {
                  case 0:
                     return this.onChangeListModelMatchGroups((MutableLiveData)object, fieldId);
                  case 1:
                     return this.onChangeListModelIsLoading((MutableLiveData)object, fieldId);
                  default:
                     return false;
                  }
               }
   
               private boolean onChangeListModelMatchGroups(MutableLiveData ListModelMatchGroups, int fieldId) {
                  // Only fieldId 0 marks the list dirty; any other id returns false, so no rebind
                  // is requested.
                  if (fieldId != 0) {
                     return false;
                  } else {
                     synchronized(this) {
                        this.dirtyFlags |= 1L;
                        return true;
                     }
                  }
               }
   
               private boolean onChangeListModelIsLoading(MutableLiveData<Boolean> ListModelIsLoading, int fieldId) {
                  if (fieldId != 0) {
                     return false;
                  } else {
                     synchronized(this) {
                        // Bit 2 reruns only the refresh-indicator branch, leaving the adapter
                        // untouched.
                        this.dirtyFlags |= 2L;
                        return true;
                     }
                  }
               }
   
               @Override
               public final boolean setVariable(int variableId, @Nullable Object variable) {
                  boolean variableSet = true;
                  // Only the BR.vm variable is accepted; any other id returns false and leaves the
                  // binding unchanged.
                  if (BR.vm == variableId) {
                     this.setListModel((HighlightListViewModel)variable);
                  } else {
                     variableSet = false;
                  }
      
            return variableSet;
         }

   public RefreshableListBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
      // Two view slots are mapped from the layout: index 0 is the SwipeRefreshLayout and index 1
      // is the RecyclerView.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, (ViewDataBinding.IncludedLayouts)null, null));
    }

    private RefreshableListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(root, (RecyclerView)bindings[1], (SwipeRefreshLayout)bindings[0], bindingComponent);
      this.recyclerView.setTag((Object)null);
      this.refreshLayout.setTag((Object)null);
      this.setRootTag(root);
      // This marks every binding dirty, so the first pass fills both views even before a model is
      // set.
      this.invalidateAll();
   }
}
