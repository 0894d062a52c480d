/*
 * Abstract base for the highlight screen binding: it keeps the swipe-refresh view and the
 * MatchHighlightsViewModel field that HighlightListBinding writes in its setter before flagging a
 * rebind. inflate builds the binding from the fragment_highlight layout.
 */
package app.binding;

import com.melvavel.lovevn.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodels.MatchHighlightsViewModel;

public abstract class SwipeRefreshListBinding extends ViewDataBinding {
   public static final int VARIABLE_ID;
   @Bindable
   protected MatchHighlightsViewModel highlightModel;

   @Nullable
   public MatchHighlightsViewModel getHighlightModel() {
     return highlightModel;
   }
   @NonNull
   public final SwipeRefreshLayout refreshLayout;

   public abstract void setHighlightModel(@Nullable MatchHighlightsViewModel highlightModel);

   public SwipeRefreshListBinding(Object bindingComponent, View root, SwipeRefreshLayout refreshLayout) {
      // Reserves two observable slots, matching the loading and highlights LiveData indexes the
      // subclass registers.
      super(bindingComponent, root, 2);
      this.refreshLayout = refreshLayout;
   }

   static {
      VARIABLE_ID = 0;
   }

  @NonNull
  public static SwipeRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated unattached; the caller must add the returned binding's root to a parent.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_highlight, null, false);
  }
}
