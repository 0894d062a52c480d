/*
 * Data binding for the standings row layout. The public constructor maps 13 views from the
 * inflated layout, passes seven to the parent, clears their tags and schedules a full bind.
 * setVariable accepts the vm variable only to mark bit 0x2. On any dirty bit in 0x7,
 * executeBindings resolves white against the host, paints it as the host background and hands null
 * to the image and text adapters. The dirtyFlags field is shared, under the object's lock, between
 * the setters and executeBindings.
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
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.melvavel.lovevn.BR;
import com.melvavel.lovevn.R;

import app.bindingadapters.TextBindingAdapters;
import app.core.ImageBindingAdapters;
import app.viewmodels.HighlightStubViewModel;

/**
 * The view model is never read. Every pass clears the image and texts and paints the host white.
 */
public final class RcvStandingTableRowItemBindingImpl extends RcvStandingTableRowItemBinding {
  /**
   * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x4 before any
   * bind runs.
   */
  public long dirtyFlags = -1;
  @NonNull
  public final ConstraintLayout host;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // These views have ids but no expressions, and this map gives them slots 7 to 12.
    sViewsWithIds.put(R.id.guideline, 7);
    sViewsWithIds.put(R.id.guideline5, 8);
    sViewsWithIds.put(R.id.guideline2, 9);
    sViewsWithIds.put(R.id.guideline3, 10);
    sViewsWithIds.put(R.id.guideline4, 11);
    sViewsWithIds.put(R.id.group, 12);
  }

  public RcvStandingTableRowItemBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // 13 slots = 7 bound views (0 to 6) plus the 6 id-only views.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, sViewsWithIds));
  }

  private RcvStandingTableRowItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // bindings[0] is the host. The views the parent expects in the order avatar, subtitle, time,
    // status, score, venue sit at indices 2, 5, 6, 1, 3 and 4.
    super(bindingComponent, view
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            );
    // initialize fields
    this.avatarView.setTag(null);
    this.host = (ConstraintLayout) bindings[0];
    this.host.setTag(null);
    this.scoreView.setTag(null);
    this.statusView.setTag(null);
    this.subtitleView.setTag(null);
    this.timeView.setTag(null);
    this.venueView.setTag(null);
    // Tags are cleared first and invalidateAll comes last, so the first bind sees every view field
    // already assigned.
    this.setRootTag(view);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Flag 2 forces a full rebind; 0x7 covers every flag.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any leftover bit counts, including 0x1 from onFieldChange or 0x2 from setVariable.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      // the view model is only type-checked; the layout reads nothing from it
      HighlightStubViewModel viewModel = (HighlightStubViewModel) variable;
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(BR.vm);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only fieldId 0 on slot 0 marks bit 0x1 and reports the change as handled; every other
        // combination returns false.
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x1L;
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
      // Flags are copied and cleared under the lock, so a bit set while binding runs leads to a
      // later pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int viewModelMatchHostId = 0;

    // Example: invalidateAll leaves 0x4, and 0x4 & 0x7 = 4 is non-zero, so both blocks run. A pass
    // with flags 0 writes nothing.
    if ((dirtyFlags & 0x7L) != 0) {

                // Slot 0 never observes anything; passing null keeps it empty.
                updateLiveDataRegistration(0, null);
                if ((dirtyFlags & 0x7L) != 0) {
                    dirtyFlags |= 0x8L;
                }


                // read android.R.color.white
                viewModelMatchHostId = getColorFromResource(host, android.R.color.white);
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

        // Null clears the image and each text on every rebind.
        ImageBindingAdapters.loadImage(this.avatarView, null);
        // The color is resolved against the host's context on each pass.
        ViewBindingAdapter.setBackground(this.host, Converters.convertColorToDrawable(viewModelMatchHostId));
        // All five texts are set to null together, so no row keeps text from an earlier bind.
        TextBindingAdapters.setText(this.scoreView, null);
        TextBindingAdapters.setText(this.statusView, null);
        TextBindingAdapters.setText(this.subtitleView, null);
        TextBindingAdapters.setText(this.timeView, null);
        TextBindingAdapters.setText(this.venueView, null);
    }
  }
}
