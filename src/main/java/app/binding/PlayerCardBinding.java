/*
 * Binds a player card: a white background, an avatar image loaded from a URL built from a player
 * id, and name and subtitle texts. No value comes from the view model, so every bind writes the
 * same result. setVariable accepts the vm variable only to flag bit 0x2 and request a rebind. The
 * divider view is found by id through viewIdMap.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.melvavel.lovevn.BR;
import com.melvavel.lovevn.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.bindingadapters.TextBindingAdapters;
import app.core.ImageBindingAdapters;
import app.viewmodels.HomeMatchStubViewModel;

public final class PlayerCardBinding extends PlayerCardBindingBase {
  @Nullable
  public static final SparseIntArray viewIdMap;

  @NonNull
  public final ConstraintLayout root;

  public long dirtyFlags;

  static {
    viewIdMap = new SparseIntArray();
    // The divider has no binding expressions, so it is found by layout id and placed at slot 4.
    viewIdMap.put(R.id.divider5, 4);
  }

  public PlayerCardBinding(@NonNull View rootView,
      @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 5, (ViewDataBinding.IncludedLayouts)null, viewIdMap));
  }

  private PlayerCardBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View rootView, Object[] bindings) {
    super(bindingComponent, rootView, (View) bindings[4], (CircleImageView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
    this.dirtyFlags = -1;
    // Index 0 is the root ConstraintLayout, kept here because executeBindings sets its background.
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.avatar.setTag(null);
    this.nameText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(rootView);
    // Replaces the -1 start value with 0x4 so the first bind always runs.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int rootBackgroundColor;
    int subtitleTextVisibility;
    if ((dirtyFlags & 0x7L) != 0) {
      // Slot 0 is given null, so this method observes no LiveData through it.
      updateLiveDataRegistration(0, null);
      if ((dirtyFlags & 0x7L) != 0) {
        dirtyFlags = dirtyFlags | 0x8L | 0x20L;
      }
      // The colour is resolved against the root view's context, so it follows that context's
      // resources.
      rootBackgroundColor = ViewDataBinding.getColorFromResource(this.root, android.R.color.white);
      // the subtitle is hidden on every bind
      subtitleTextVisibility = View.GONE;
    }
    else {
      // When no bit is set, the write block below is skipped as well, so these zeros never reach a
      // view.
      rootBackgroundColor = 0;
      subtitleTextVisibility = 0;
    }
    if ((dirtyFlags & 0x7L) != 0) {
      ViewBindingAdapter.setBackground(this.root, Converters.convertColorToDrawable(rootBackgroundColor));
      CircleImageView avatar = this.avatar;
      Number playerId = 0;
      if (playerId != null) {
        playerId.intValue();
        // The id is appended by string concatenation; here it is always 0, so every card requests
        // the same image.
        String url = "https://www.sofascore.com/images/player/image_" + playerId + ".png";
        ImageBindingAdapters.loadImage(avatar, url);
      }
      // Both texts are cleared on each bind, and the subtitle is then also hidden.
      TextBindingAdapters.setText(this.nameText, null);
      TextBindingAdapters.setText(this.subtitleText, null);
      this.subtitleText.setVisibility(subtitleTextVisibility);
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
            dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsStub((MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsStub(MutableLiveData ViewModelIsStub, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                // Sets bit 0x1 and reports the change, which the 0x7 test in executeBindings
                // accepts.
                dirtyFlags |= 0x1L;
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
      // the view model is not bound to any view here
      HomeMatchStubViewModel viewModel = (HomeMatchStubViewModel) variable;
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

}
