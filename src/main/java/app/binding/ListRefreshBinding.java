/*
 * Abstract binding for the highlight-listing layout, holding its recycler and swipe-refresh views
 * and a HighlightListViewModel whose setter subclasses implement. The static inflate creates it
 * from that layout without a parent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodels.HighlightListViewModel;

public abstract class ListRefreshBinding extends ViewDataBinding {
   public static final int VARIABLE_ID;
   @NonNull
   public final RecyclerView recyclerView;
   @NonNull
   public final SwipeRefreshLayout refreshLayout;
   @Bindable
   protected HighlightListViewModel listModel;

   @Nullable
   public HighlightListViewModel getListModel() {
     return listModel;
   }

   public abstract void setListModel(@Nullable HighlightListViewModel listModel);

   public ListRefreshBinding(View root, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, Object bindingComponent) {
      // The 2 is the number of observable slots a subclass may register.
      super(bindingComponent, root, 2);
      this.recyclerView = recyclerView;
      this.refreshLayout = refreshLayout;
   }

   static {
      VARIABLE_ID = 0;
   }

  @NonNull
  public static ListRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the view is not attached; the caller must add the root to a
    // parent itself.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_highlight_listing, null, false);
  }
}
