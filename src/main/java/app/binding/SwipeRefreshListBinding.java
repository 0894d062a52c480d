package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodels.MatchHighlightsViewModel;

/**
 * Base binding for a swipe-to-refresh screen. It holds the refresh layout and the highlights view
 * model, and subclasses supply the setter and dirty-flag handling.
 */
public abstract class SwipeRefreshListBinding extends ViewDataBinding {
   public static final int VARIABLE_ID;
   @Bindable
   public MatchHighlightsViewModel highlightModel;
   @NonNull
   public final SwipeRefreshLayout refreshLayout;

   public abstract void setHighlightModel(@Nullable MatchHighlightsViewModel highlightModel);

   public SwipeRefreshListBinding(Object bindingComponent, View root, SwipeRefreshLayout refreshLayout) {
      // Reserves two observer slots, matching the loading and highlights LiveData that
      // HighlightListBinding registers.
      super(bindingComponent, root, 2);
      this.refreshLayout = refreshLayout;
   }

   static {
      VARIABLE_ID = 0;
   }
}
