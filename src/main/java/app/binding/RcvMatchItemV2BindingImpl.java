/*
 * Fills a match row from a MatchDetailViewModel: tournament image and name, two team logos loaded
 * by id, team names, scores and date, plus a row click forwarded to the model. setViewModel or
 * setVariable stores the model, sets bit 2 and requests a rebind. executeBindings snapshots and
 * clears the flags, observes the model's match LiveData in slot 0, and derives every view value
 * from a single getValue() result. The match's canOpen flag decides whether the scores are shown,
 * and its displayHomePage flag decides whether the tournament parts are shown. A later LiveData
 * change reaches onFieldChange, which sets bit 1 so the next pass re-reads the match.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.bindingadapters.TextBindingAdapters;
import app.core.ImageBindingAdapters;
import app.viewmodels.MatchDetailViewModel;

import com.melvavel.lovevn.BR;
import com.melvavel.lovevn.R;
import com.melvavel.lovevn.models.Match;
import com.melvavel.lovevn.models.Tournament;

/**
 * Binds a MatchDetailViewModel's match to a row: team logos and names, scores, date, tournament
 * image and name, and a click on the row.
 */
public final class RcvMatchItemV2BindingImpl extends RcvMatchItemV2Binding {
               /**
                * Dirty bits: 1 = the match LiveData changed, 2 = a new model was set, 4 = full
                * invalidation. Mask 7 drives view updates, mask 6 the click listener.
                */
               public long dirtyFlags = -1L;
   
                  /**
                   * Slot 0 of the mapped views. It receives the row's click listener.
                   */
                  @NonNull
                  public final ConstraintLayout rootLayout;
   
                  /**
                   * Created on the first pass with a model and then kept. Each such pass points it
                   * at the current model.
                   */
                  public ClickHandler clickListener;
   
                  /**
                   * Maps the layout ids of views found by id rather than by binding tag to slots
                   * 10, 11 and 12. It is filled in the static block before any constructor can
                   * read it.
                   */
                  @Nullable
                  public static final SparseIntArray viewsWithIds;
   
                  @Override
                  public final void setViewModel(@Nullable MatchDetailViewModel viewModel) {
                     // Stored before the bit is set, so the pass the bit triggers reads this
                     // model.
                     super.viewModel = viewModel;
                     synchronized(this) {
                        // Bit 2 rebinds the listener as well as the views.
                        dirtyFlags |= 2L;
                     }
      
                     // Publishes the change under BR.vm, the id setVariable accepts.
                     notifyPropertyChanged(BR.vm);
                     super.requestRebind();
                  }
   
                  @Override
                  public final void executeBindings() {
                     long dirtyFlags;
                     synchronized(this) {
                        // Snapshot and clear under the lock so changes made during this pass
                        // schedule another one.
                        dirtyFlags = this.dirtyFlags;
                        this.dirtyFlags = 0L;
                     }
      
                     // Read once into a local, so every step of this pass uses the same model even
                     // if setViewModel runs meanwhile.
                     MatchDetailViewModel viewModel = super.viewModel;
                     // These defaults apply when there is no model or no match: ids 0, texts null,
                     // both flags false.
                     int viewModelMatchLiveDataGetValueGetHomeTeamId = 0;
                     int viewModelMatchLiveDataGetValueGetAwayTeamId = 0;
                     String viewModelMatchLiveDataGetValueGetDate = null;
                     String viewModelMatchLiveDataGetValueGetAwayTeamName = null;
                     String viewModelMatchLiveDataGetValueGetHomeScore = null;
                     String viewModelMatchLiveDataGetValueGetAwayScore = null;
                     String viewModelMatchLiveDataGetValueGetHomeTeamName = null;
                     String tournamentGetName = null;
                     int homePageVISIBLEGONE = 0;
                     boolean homePage = false;
                     boolean canOpen = false;
                     int canOpenVISIBLEGONE = 0;
                     Number tournamentGetUniqueId = null;
                     ClickHandler viewModelOnMatchClickAndroidXViewViewAndroidXViewViewOnClickListener = null;
                     // Any of the three defined bits rewrites every view. Only bits 2 and 4 also
                     // touch the click listener.
                     long dirtyFlags_1 = dirtyFlags & 7L;
      
                     if (dirtyFlags_1 != 0L) {
                        // Bits 2 and 4 only; one ClickHandler is kept and retargeted to the
                        // current model.
                        if ((dirtyFlags & 6L) != 0L && viewModel != null) {
                           if (this.clickListener == null) {
                              this.clickListener = new ClickHandler();
                           }
               
                           this.clickListener.value = viewModel;
                           // Left null when there is no model, which later removes the row's
                           // listener.
                           viewModelOnMatchClickAndroidXViewViewAndroidXViewViewOnClickListener = this.clickListener;
                        }
            
                        LiveData<Match> viewModelMatchLiveData = null;
                        if (viewModel != null) {
                           viewModelMatchLiveData = viewModel.getMatchLiveData();
                        }
            
                        // Re-registering moves the observer in slot 0 to the current model's
                        // LiveData.
                        this.updateLiveDataRegistration(0, viewModelMatchLiveData);
                        Match viewModelMatchLiveDataGetValue = null;
                        if (viewModelMatchLiveData != null) {
                           // getValue is null until the LiveData holds a match. The defaults above
                           // then stand.
                           viewModelMatchLiveDataGetValue = (Match)viewModelMatchLiveData.getValue();
                        }
            
                        Tournament viewModelMatchLiveDataGetValueGetTournament = null;
                        // Every field comes from the single getValue() result, so one pass never
                        // mixes two matches.
                        if (viewModelMatchLiveDataGetValue != null) {
                           viewModelMatchLiveDataGetValueGetAwayScore = viewModelMatchLiveDataGetValue.getAwayScore();
                           // canOpen and homePage come from the match's getCanOpen and
                           // getDisplayHomePage flags.
                           canOpen = viewModelMatchLiveDataGetValue.getCanOpen();
                           viewModelMatchLiveDataGetValueGetAwayTeamName = viewModelMatchLiveDataGetValue.getAwayTeamName();
                           homePage = viewModelMatchLiveDataGetValue.getDisplayHomePage();
                           viewModelMatchLiveDataGetValueGetHomeScore = viewModelMatchLiveDataGetValue.getHomeScore();
                           viewModelMatchLiveDataGetValueGetDate = viewModelMatchLiveDataGetValue.getDate();
                           viewModelMatchLiveDataGetValueGetHomeTeamId = viewModelMatchLiveDataGetValue.getHomeTeamId();
                           viewModelMatchLiveDataGetValueGetAwayTeamId = viewModelMatchLiveDataGetValue.getAwayTeamId();
                           viewModelMatchLiveDataGetValueGetHomeTeamName = viewModelMatchLiveDataGetValue.getHomeTeamName();
                           viewModelMatchLiveDataGetValueGetTournament = viewModelMatchLiveDataGetValue.getTournament();
                        }
            
                        if (dirtyFlags_1 != 0L) {
                           dirtyFlags |= canOpen ? 64L : 32L;
                        }
            
                        if ((dirtyFlags & 7L) != 0L) {
                           dirtyFlags |= homePage ? 16L : 8L;
                        }
            
                        // canOpen shows or hides both scores; homePage shows or hides the
                        // tournament image and name. With no match both
                        // scores and the tournament parts are hidden.
                        canOpenVISIBLEGONE = canOpen ? View.VISIBLE : View.GONE;
                        // For example, canOpen true and homePage false give VISIBLE for both
                        // scores and GONE for the tournament image and name.
                        homePageVISIBLEGONE = homePage ? View.VISIBLE : View.GONE;
            
                        // A match without a tournament leaves the name and unique id null.
                        if (viewModelMatchLiveDataGetValueGetTournament != null) {
                           tournamentGetName = viewModelMatchLiveDataGetValueGetTournament.getName();
                           // getUniqueId gives a Number, which can be null. The image load below
                           // is skipped in that case.
                           tournamentGetUniqueId = viewModelMatchLiveDataGetValueGetTournament.getUniqueId();
                        }
            
                     }
      
                     if ((dirtyFlags & 7L) != 0L) {
                        this.tournamentImage.setVisibility(homePageVISIBLEGONE);
                        AppCompatImageView tournamentImage = this.tournamentImage;
                        // Load the tournament logo by its unique id
                        if (tournamentGetUniqueId != null) {
                           // When the unique id is null, loadImage is not called and the image
                           // view keeps whatever it showed before; only its visibility is updated.
                           // The image address is built from the id's int value.
                           ImageBindingAdapters.loadImage(tournamentImage, "https://api.sofascore.com/api/v1/unique-tournament/"
                                   + tournamentGetUniqueId.intValue() + "/image");
                        }
                        // With no match both ids are 0 and loadTeamLogo receives 0.
                        ImageBindingAdapters.loadTeamLogo(this.homeLogo, viewModelMatchLiveDataGetValueGetHomeTeamId);
                        ImageBindingAdapters.loadTeamLogo(this.awayLogo, viewModelMatchLiveDataGetValueGetAwayTeamId);
                        // Date, names and scores are passed to TextBindingAdapters.setText as
                        // read, including the nulls a missing match leaves.
                        TextBindingAdapters.setText(this.dateView, viewModelMatchLiveDataGetValueGetDate);
                        TextBindingAdapters.setText(this.homeNameView, viewModelMatchLiveDataGetValueGetHomeTeamName);
                        TextBindingAdapters.setText(this.awayNameView, viewModelMatchLiveDataGetValueGetAwayTeamName);
                        TextBindingAdapters.setText(this.homeScoreView, viewModelMatchLiveDataGetValueGetHomeScore);
                        // Score text is written even while hidden, so it is current as soon as
                        // canOpen turns true.
                        this.homeScoreView.setVisibility(canOpenVISIBLEGONE);
                        TextBindingAdapters.setText(this.awayScoreView, viewModelMatchLiveDataGetValueGetAwayScore);
                        this.awayScoreView.setVisibility(canOpenVISIBLEGONE);
                        // The name text is written even when the view is GONE, as with the scores.
                        this.tournamentNameView.setVisibility(homePageVISIBLEGONE);
                        TextBindingAdapters.setText(this.tournamentNameView, tournamentGetName);
                     }
      
                     if ((dirtyFlags & 6L) != 0L) {
                        // A null model passes null, which removes the row's click listener.
                        this.rootLayout.setOnClickListener(viewModelOnMatchClickAndroidXViewViewAndroidXViewViewOnClickListener);
                     }
      
                  }
   
                  @Override
                  public final boolean hasPendingBindings() {
                     synchronized(this) {
                        // Read under the same lock as every other access to the flags.
                        return this.dirtyFlags != 0L;
                     }
                  }
   
                  @Override
                  public final void invalidateAll() {
                     synchronized(this) {
                        // Replaces any pending bits with 4, which passes both mask 7 and mask 6,
                        // so the views and the listener are rewritten.
                        this.dirtyFlags = 4L;
                     }
      
                     // Requested after the lock is released.
                     this.requestRebind();
                  }
   
                  @Override
                  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                     switch(localFieldId) {
                     case 0:
                        // Slot 0 is the only slot registered. Other ids return false and schedule
                        // nothing.
                        return this.onChangeViewModelMatchLiveData((MutableLiveData)object, fieldId);
                     default:
                        return false;
                     }
                  }
   
                  private boolean onChangeViewModelMatchLiveData(MutableLiveData<Match> ViewModelMatchLiveData, int fieldId) {
                     // Only a whole-value change (fieldId 0) marks bit 1.
                     if (fieldId != 0) {
                        return false;
                     } else {
                        synchronized(this) {
                           this.dirtyFlags |= 1L;
                           // Returning true lets the base class request the rebind that picks up
                           // bit 1.
                           return true;
                        }
                     }
                  }
   
                  @Override
                  public final boolean setVariable(int variableId, @Nullable Object variable) {
                     boolean variableSet = true;
                     // 1 is the id announced by notifyPropertyChanged in setViewModel.
                     if (BR.vm == variableId) {
                        // The cast throws ClassCastException for a value of another type. Null
                        // clears the model and, on the next pass, the listener.
                        this.setViewModel((MatchDetailViewModel)variable);
                     } else {
                        variableSet = false;
                     }
         
            return variableSet;
         }
   
   static {
                     // Runs once when the class loads, before any constructor passes the array to
                     // mapBindings.
                     viewsWithIds = new SparseIntArray();
                     viewsWithIds.put(R.id.match_item_menu, 10);
                     viewsWithIds.put(R.id.divider, 11);
                     viewsWithIds.put(R.id.imageView10, 12);
                  }
   
   public static final class ClickHandler implements View.OnClickListener {
                     /**
                      * Set in executeBindings before the handler is attached, and changed there
                      * whenever the model changes.
                      */
                     public MatchDetailViewModel value;
   
                  @Override
                  public final void onClick(View p1) {
                        // value is always assigned before this handler is attached in
                        // executeBindings.
                        this.value.onMatchClick(p1);
                     }
   }
   
      public RcvMatchItemV2BindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
         // Thirteen views, indices 0 to 12; 10, 11 and 12 are found through viewsWithIds.
         this(bindingComponent, root, mapBindings(bindingComponent, root, 13, (ViewDataBinding.IncludedLayouts)null, viewsWithIds));
       }

       private RcvMatchItemV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
         // match_item_menu (10) and imageView10 (12) are mapped by id but not used by any binding
         // Arguments follow the base constructor order: divider 11, tournament image 8, home logo
         // 2, away logo 4, then the text views 1, 3, 5, 6, 7 and 9.
         super(bindingComponent, root, (View)bindings[11], (AppCompatImageView)bindings[8], (AppCompatImageView)bindings[2], (AppCompatImageView)bindings[4], (AppCompatTextView)bindings[1], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[7], (AppCompatTextView)bindings[9]);
         // The layout tags used to find the views are cleared once each view is mapped.
         this.tournamentImage.setTag((Object)null);
         this.homeLogo.setTag((Object)null);
         this.awayLogo.setTag((Object)null);
         this.rootLayout = (ConstraintLayout)bindings[0];
         this.rootLayout.setTag((Object)null);
         this.dateView.setTag((Object)null);
         this.homeNameView.setTag((Object)null);
         this.awayNameView.setTag((Object)null);
         this.homeScoreView.setTag((Object)null);
         this.awayScoreView.setTag((Object)null);
         this.tournamentNameView.setTag((Object)null);
         // Attaches this binding to the root view so it can be looked up from that view.
         this.setRootTag(root);
         // Sets bit 4 so the first pass writes every view and the listener.
         this.invalidateAll();
      }
}
