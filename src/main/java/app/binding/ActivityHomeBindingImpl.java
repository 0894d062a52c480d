/*
 * The concrete home binding. The constructor maps the layout's tagged views into an array, hands
 * the two banners to the base class, clears the root's tag and schedules a first pass. Because the
 * layout binds nothing, executeBindings only clears the dirty flags. The flags are always read and
 * written under the object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.applovin.mediation.ads.MaxAdView;
import com.google.android.gms.ads.AdView;
import com.melvavel.lovevn.BR;
import com.melvavel.lovevn.R;
import app.viewmodels.ResultViewModel;

public final class ActivityHomeBindingImpl extends ActivityHomeBinding {
  /**
   * Gives the four id-found views slots 1 to 4; slot 0, read as the root ConstraintLayout, is not
   * in this map.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * invalidateAll replaces this with 0x2, the only bit this class ever sets.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.home_nav_host, 1);
    sViewsWithIds.put(R.id.home_main_adView, 2);
    sViewsWithIds.put(R.id.home_main_adView_applovin, 3);
    sViewsWithIds.put(R.id.barrier4, 4);
  }

  public ActivityHomeBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // 5 is the size of the array: the root plus the four ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 2 and 3 hold the AdView and MaxAdView. The nav host and barrier are mapped but not
    // kept as fields.
    super(bindingComponent, root, (AdView) bindings[2], (MaxAdView) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Lets DataBindingUtil find this binding again from the root view.
    setRootTag(root);
    // Leaves a pending pass, so hasPendingBindings reports true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces any earlier value, so -1 becomes 0x2 at construction.
        mDirtyFlags = 0x2L;
    }
    // Schedules a pass rather than running one.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.vm == variableId) {
        // Id 1 is kept for the activity; nothing in the layout is bound to it.
        this.viewModel = (ResultViewModel) variable;
    }
    else {
        // Any other id returns false and leaves viewModel as it was.
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public final void release() {
  }

  @Override
  public final void executeBindings() {
    // Nothing is bound. Clearing the flags is what makes hasPendingBindings return false
    // afterwards.
    synchronized(this) {
        mDirtyFlags = 0L;
        return;
    }
  }
}
