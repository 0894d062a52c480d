/*
 * Keeps a goals dialog in step with an IncidentGoalsViewModel. A progress bar follows the view
 * model's isLoading LiveData, and a RecyclerView shows its medias list with an info log built from
 * the incident's two team names. setViewModel and the LiveData callbacks in onFieldChange only set
 * dirty bits and ask for a rebind. Later, executeBindings takes those bits, re-registers observers
 * and updates only the views whose inputs changed. dirtyFlags is shared state guarded by
 * synchronizing on the binding, and the constructor's invalidateAll call makes the first pass bind
 * everything.
 */
package app.binding;

import app.bindingadapters.VisibilityBindingAdapter;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melvavel.lovevn.BR;
import com.melvavel.lovevn.R;
import com.melvavel.lovevn.models.incidents.IncidentInfoLog;
import com.melvavel.lovevn.models.incidents.IncidentItem;
import com.melvavel.lovevn.models.incidents.Team;

import java.util.List;

import app.adapters.MatchMediaAdapter;
import app.bindingadapters.ImageSizeBinder;
import app.core.RecyclerViewUtils;
import app.viewmodels.IncidentGoalsViewModel;

public final class FragmentIncidentGoalsDialogBindingImpl extends FragmentIncidentGoalsDialogBinding {
  /**
   * All bits set, so anything before the first pass counts as changed.
   */
  public long dirtyFlags = -1;

  public FragmentIncidentGoalsDialogBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // mapBindings fills three slots, which the private constructor casts by index: the
    // NestedScrollView at 0, the RecyclerView at 1 and the ProgressBar at 2. The order must match
    // the layout, or the casts fail.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
  }

  private FragmentIncidentGoalsDialogBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view
            , (ProgressBar) bindings[2]
            , (RecyclerView) bindings[1]
            );
    // initialize fields
    ((NestedScrollView) bindings[0]).setTag(null);
    // The mapped views' tags are cleared once they are held in fields, and the root is then tagged
    // with this binding.
    this.progressBar.setTag(null);
    this.recyclerView.setTag(null);
    this.setRootTag(view);
    // Sets bit 0x8 so the first executeBindings binds both views, even before any view model is
    // set.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Flag 3 alone is enough, because every mask tested in executeBindings includes 0x8.
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the all-ones value the field starts with.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the vm variable is handled. Any other id returns false and leaves the view model
    // unchanged.
    if (BR.vm == variableId) {
      setViewModel((IncidentGoalsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable IncidentGoalsViewModel ViewModel) {
    // The view model is stored before the flag is set, so the next pass reads the new one and
    // moves both LiveData registrations to it. Bit 0x4 passes both the 0xd and 0xe masks.
    this.mViewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Slot ids match the updateLiveDataRegistration calls: 0 is medias and 1 is isLoading. Only
      // fieldId 0, a change of the whole value, marks the binding dirty, and returning true lets
      // the caller schedule a rebind.
      case 0 :
        // viewModel.medias changed
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1 :
        // viewModel.isLoading changed
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x2L;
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
      // Snapshot and clear under the lock, so a change that arrives mid-bind sets fresh flags for
      // the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    IncidentGoalsViewModel viewModel = mViewModel;
    java.lang.Boolean viewModelIsLoadingGetValue = null;
    IncidentInfoLog infoLog = null;
    List viewModelMediasGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
    RecyclerView safeRecyclerView = null;
    LiveData viewModelMedias = null;

    if ((dirtyFlags & 0xfL) != 0) {



        // 0xd = medias (0x1) | viewModel (0x4) | full rebind (0x8). A change to isLoading alone
        // (0x2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {

                // incident is read but not observed. A change to it shows only when medias or the
                // view model changes.
                if (viewModel != null) {
                    // read viewModel.incident; a team without a name shows an empty name
                    IncidentItem incident = viewModel.getIncident();
                    infoLog = new IncidentInfoLog(teamName(incident.getHomeTeam()), teamName(incident.getAwayTeam()));
                    // read viewModel.medias
                    viewModelMedias = viewModel.getMedias();
                }
                // Replaces what slot 0 observes. With no view model this passes null and drops the
                // old registration.
                updateLiveDataRegistration(0, viewModelMedias);


                if (viewModelMedias != null) {
                    // read viewModel.medias.getValue()
                    viewModelMediasGetValue = (List) viewModelMedias.getValue();
                }
        }
        // 0xe = isLoading (0x2) | viewModel (0x4) | full rebind (0x8).
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Slot 1 follows isLoading. With no view model, passing null removes the observer
                // on the previous view model's isLoading.
                updateLiveDataRegistration(1, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0xeL) != 0) {

        // A null loading value is passed through unchanged.
        VisibilityBindingAdapter.setVisible(this.progressBar, viewModelIsLoadingGetValue);
    }
    // Example: if only isLoading posts a value, dirtyFlags is 0x2. Because 0x2 & 0xd is 0, infoLog
    // and the media list stay null here and the adapter is not rebuilt, while 0x2 & 0xe lets the
    // progress bar update.
    if ((dirtyFlags & 0xdL) != 0) {

        safeRecyclerView = this.recyclerView;
        // Nothing is bound until both the info log and the media list exist. Otherwise the
        // previous adapter stays in place.
        if (infoLog != null && viewModelMediasGetValue != null) {
            // The layout manager and divider are added only before the first adapter, so repeated
            // rebinds don't stack dividers.
            if (safeRecyclerView.getAdapter() == null) {
                RecyclerViewUtils.setLinearLayoutManager(safeRecyclerView);
                RecyclerViewUtils.addDivider(safeRecyclerView, R.drawable.match_media_divider);
            }
            // Each pass builds a new adapter rather than updating the old one.
            safeRecyclerView.setAdapter(new MatchMediaAdapter(infoLog, viewModelMediasGetValue));
        }
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.getMedias()
      flag 1 (0x2L): viewModel.isLoading()
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/

  private static String teamName(@Nullable Team team) {
    // Returns the name, or an empty string when either the team or its name is null.
    return team != null && team.getName() != null ? team.getName() : "";
  }
}
