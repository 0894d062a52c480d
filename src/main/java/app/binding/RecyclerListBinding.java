/*
 * A concrete binding for the article listing layout that wires up its RecyclerView and binds no
 * data. The constructor takes the list from the single slot mapBindings returns, then invalidates
 * once. executeBindings only clears the flags, so hasPendingBindings turns false after the first
 * pass. refreshList has an empty body, and setVariable returns true for BR.vm and false for any
 * other id.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewmodels.ArticlePagingViewModel;

import com.melvavel.lovevn.BR;

public final class RecyclerListBinding extends RecyclerListBaseBinding {
  public long dirtyFlags = -1L;

  public RecyclerListBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // One slot: index 0 is the RecyclerView itself.
    super(bindingComponent, root, ((androidx.recyclerview.widget.RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]));
    this.listView.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void refreshList() {
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      // The variable is accepted but not bound to any view
      ArticlePagingViewModel viewModel = (ArticlePagingViewModel) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

}
