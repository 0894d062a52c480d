/*
 * The concrete match-screen binding. setViewModel and the two LiveData callbacks only set dirty
 * bits and request a pass. executeBindings then takes those bits, registers the match and loading
 * LiveData in slots 0 and 1, and writes the texts, logos and visibilities. A LiveData change
 * therefore goes from observer, through onFieldChange mapping the slot to a bit, to a pass that
 * reads the value again, and only the views whose masks are hit are touched.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.melvavel.lovevn.BR;
import com.melvavel.lovevn.R;
import com.melvavel.lovevn.models.Match;
import com.melvavel.lovevn.models.Tournament;
import com.melvavel.lovevn.views.MatchInfo;

import app.core.ImageBindingAdapters;
import app.viewmodels.MatchInfoViewModel;

/**
 * binds a match view model to the detail screen: tabs and match info follow the match LiveData,
 * the loading indicator follows the loading LiveData
 */
public final class FragmentHomeMatchDetailBindingImpl extends FragmentHomeMatchDetailBinding {
  /**
   * Gives the toolbar and the pager slots 4 and 5, matching the casts in the private constructor;
   * the other slots are not listed here.
   */
  @Nullable
  public static final SparseIntArray viewIdMap;

  /**
   * bit 0x1 is a match change, 0x2 a loading change, 0x4 a new view model and 0x8 a full rebind;
   * read and written under this object's lock
   */
  public long dirtyFlags;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.home_toolbar, 4);
    viewIdMap.put(R.id.hmd_viewpager, 5);
  }

  public FragmentHomeMatchDetailBindingImpl(@NonNull View rootView,
      @Nullable DataBindingComponent bindingComponent) {
    // six slots, one for each view handed to the constructor below
    this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 6, (ViewDataBinding.IncludedLayouts)null, viewIdMap));
  }

  private FragmentHomeMatchDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View rootView, Object[] bindings) {
    // Slots in parameter order: indicator 3, tabs 2, pager 5, toolbar 4, match info 1.
    super(bindingComponent, rootView, (ProgressBar) bindings[3], (TabLayout) bindings[2], (ViewPager2) bindings[5], (MaterialToolbar) bindings[4], (MatchInfo) bindings[1]);
    // every bit stays set until invalidateAll below narrows it to the full-rebind bit
    this.dirtyFlags = -1;
    // The bound views and the root lose the tags mapBindings read; setRootTag then puts the
    // binding's own tag on the root.
    this.loadingIndicator.setTag(null);
    this.tabLayout.setTag(null);
    this.matchInfo.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(rootView);
    // Only 0x8 remains, and it lies in both masks, so the first pass registers both LiveData and
    // fills every view.
    invalidateAll();
  }

  @Override
  public final void setViewModel(@Nullable MatchInfoViewModel viewModel) {
    // Stored before the bit is set, so a pass that sees 0x4 reads the new model.
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x4 is in both 0xd and 0xe, so a new view model rebinds the match views and the loading
      // indicator
      dirtyFlags |= 0x4L;
    }
    // 1 is the same variable id that setVariable accepts
    notifyPropertyChanged(BR.vm);
    // Schedules a pass rather than running one, so several changes before it share a single
    // executeBindings.
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // take and clear the flags under the lock, so a change during this pass schedules another
      // pass instead of being lost
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Read once into a local, so both branches use the same model even if setViewModel runs during
    // the pass.
    MatchInfoViewModel viewModel = this.viewModel;
    // 0 is View.VISIBLE, so the indicator shows unless the loading value turns out false.
    int loadingIndicatorVisibility = 0;
    Match viewModelMatchGetValue;
    int matchVisibility;
    // 0xd covers a match change, a view model change or a full rebind; 0xe does the same for
    // loading
    if ((dirtyFlags & 0xfL) != 0) {
      // A loading-only change (0x2) skips this block, so the match registration and the match
      // views stay as they were.
      if ((dirtyFlags & 0xdL) != 0) {
        LiveData viewModelMatch = null;
        if (viewModel != null) {
          viewModelMatch = viewModel.getMatchLiveData();
        }
        // slot 0 must match case 0 in onFieldChange; a null LiveData drops the previous observer
        updateLiveDataRegistration(0, viewModelMatch);

        viewModelMatchGetValue = null;
        if (viewModelMatch != null) {
          // getValue is null until the LiveData first gets a value; the cast expects a Match.
          viewModelMatchGetValue = (Match) viewModelMatch.getValue();
        }

        boolean viewModelMatchGetValueNull = (viewModelMatchGetValue == null);

        if ((dirtyFlags & 0xdL) != 0) {
          if (viewModelMatchGetValueNull) {
                  dirtyFlags |= 0x20L;
          }
          else {
                  dirtyFlags |= 0x10L;
          }
        }
        // tabs and match info stay hidden while there is no match
        if (viewModelMatchGetValueNull) {
          matchVisibility = View.GONE;
        }
        else {
          matchVisibility = View.VISIBLE;
        }
      }
      else {
        // These values are never written to the views: the later 0xd check is false on this path.
        viewModelMatchGetValue = null;
        matchVisibility = 0;
      }
      // A match-only change (0x1) skips this block and leaves the indicator untouched.
      if ((dirtyFlags & 0xeL) != 0) {
        LiveData viewModelLoading = null;
        if (viewModel != null) {
          viewModelLoading = viewModel.getLoading();
        }
        // slot 1 must match case 1 in onFieldChange
        updateLiveDataRegistration(1, viewModelLoading);

        // a missing view model or an unset value unboxes to false, which hides the indicator
        boolean viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);

        if ((dirtyFlags & 0xeL) != 0) {
          if (viewModelLoadingGetValue) {
                  dirtyFlags |= 0x80L;
          }
          else {
                  dirtyFlags |= 0x40L;
          }
        }
        // Only false hides the indicator; true keeps the VISIBLE default from above. For example,
        // null gives false and so GONE, while true gives VISIBLE.
        if (!viewModelLoadingGetValue) {
          loadingIndicatorVisibility = View.GONE;
        }
      }
    }
    else {
      // No bit of 0xf is set, so neither write block below runs.
      viewModelMatchGetValue = null;
      matchVisibility = 0;
    }

    // The same mask as the read, so the indicator is written only when its value was just
    // computed.
    if ((dirtyFlags & 0xeL) != 0) {
      this.loadingIndicator.setVisibility(loadingIndicatorVisibility);
    }
    // without a match the texts and images are not cleared, only hidden, so the old values stay in
    // the views
    if ((dirtyFlags & 0xdL) != 0) {
      this.tabLayout.setVisibility(matchVisibility);
      MatchInfo matchInfo = this.matchInfo;
      if (viewModelMatchGetValue != null) {
        // The texts go straight into MatchInfo's inner binding views.
        MatchInfoBinding binding = matchInfo.get_binding();
        binding.miHomeTeamName.setText(viewModelMatchGetValue.getHomeTeamName());
        binding.miAwayTeamName.setText(viewModelMatchGetValue.getAwayTeamName());
        binding.miScore.setText(viewModelMatchGetValue.getScore());
        TextView tournamentView = binding.miTournament;
        Tournament tournament = viewModelMatchGetValue.getTournament();
        // A match without a tournament sets the tournament text to null.
        tournamentView.setText(tournament != null ? tournament.getName() : null);
        binding.miDate.setText(viewModelMatchGetValue.getDate());
        // when isTypeSofa is true both images load by team id, otherwise from the custom image
        // fields
        if (viewModelMatchGetValue.isTypeSofa()) {
          AppCompatImageView homeTeamImg = binding.miHomeTeamImg;
          ImageBindingAdapters.loadTeamLogo(homeTeamImg, viewModelMatchGetValue.getHomeTeamId());
          AppCompatImageView awayTeamImg = binding.miAwayTeamImg;
          ImageBindingAdapters.loadTeamLogo(awayTeamImg, viewModelMatchGetValue.getAwayTeamId());
        }
        else {
          AppCompatImageView homeTeamImg = binding.miHomeTeamImg;
          ImageBindingAdapters.loadImage(homeTeamImg, viewModelMatchGetValue.getHomeTeamCustomImg(), null);
          AppCompatImageView awayTeamImg = binding.miAwayTeamImg;
          ImageBindingAdapters.loadImage(awayTeamImg, viewModelMatchGetValue.getAwayTeamCustomImg(), null);
        }
      }
      // runs even without a match, so View.GONE hides the match info
      this.matchInfo.setVisibility(matchVisibility);
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit counts, including the lone 0x8 left by invalidateAll.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            // Assigns rather than ORs; earlier bits are lost, but 0x8 alone already covers every
            // view.
            dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0 and 1 are the indexes executeBindings gives to updateLiveDataRegistration; any other
    // slot is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelMatchLiveData((MutableLiveData) object, fieldId);
      case 1 :
        return onChangeViewModelLoading((MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelMatchLiveData(MutableLiveData ViewModelMatchLiveData,
      int fieldId) {
    switch (fieldId) {
      // A LiveData observer reports field id 0 (BR._all); returning true has the base class
      // request a pass.
      case 0: {
        synchronized(this) {
                // 0x1 is in 0xd but not 0xe, so only the tabs and match info are redone.
                dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelLoading(MutableLiveData ViewModelLoading,
      int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                // 0x2 is in 0xe but not 0xd, so only the loading indicator is redone.
                dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      // The same path as calling setViewModel directly; any other id returns false.
      setViewModel((MatchInfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

}
