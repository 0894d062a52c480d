/*
 * Declares the views of a match highlight row (two logos, two names and the score) and the
 * bindable matchModel. RcvMatchHighlightItemBindingImpl maps its layout slots onto these fields
 * and fills them from the model's match LiveData.
 */
package app.binding;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodels.MatchDetailViewModel;

/**
 * Base for a match row showing both teams' logos and names and the score.
 */
public abstract class RcvMatchHighlightItemBinding extends ViewDataBinding {
   public static final int VARIABLE_ID;
   @NonNull
   public final AppCompatImageView awayLogoView;
   @NonNull
   public final AppCompatTextView awayNameView;
   @NonNull
   public final AppCompatImageView homeLogoView;
   @NonNull
   public final AppCompatTextView homeNameView;
   @NonNull
   public final AppCompatTextView scoreView;
   /**
    * Written by the subclass setter and read at the start of each of its binding passes.
    */
   @Bindable
   protected MatchDetailViewModel matchModel;

   @Nullable
   public MatchDetailViewModel getMatchModel() {
     return matchModel;
   }

   public abstract void setMatchModel(@Nullable MatchDetailViewModel matchModel);

   /**
    * Away views come before home views. RcvMatchHighlightItemBindingImpl passes slots 5, 2, 4, 1, 3, so swapping
    * entries swaps the teams on screen.
    */
   public RcvMatchHighlightItemBinding(Object bindingComponent, View root, AppCompatImageView awayLogoView, AppCompatTextView awayNameView, AppCompatImageView homeLogoView, AppCompatTextView homeNameView, AppCompatTextView scoreView) {
      // One observer slot, used for the match LiveData.
      super(bindingComponent, root, 1);
      // The view fields are final and assigned once here, before the subclass clears their tags.
      this.awayLogoView = awayLogoView;
      this.awayNameView = awayNameView;
      this.homeLogoView = homeLogoView;
      this.homeNameView = homeNameView;
      this.scoreView = scoreView;
   }

   static {
      VARIABLE_ID = 0;
   }

   @NonNull
   public static RcvMatchHighlightItemBinding bind(@NonNull View view) {
      // DataBindingUtil.bind returns the binding for a view inflated from a data binding layout.
      // The result type is inferred from this method's return type.
      return DataBindingUtil.bind(view);
   }
}
