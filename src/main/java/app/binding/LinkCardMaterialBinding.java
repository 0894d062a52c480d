/*
 * Binds a LinkListItem to a layout whose root is a Material card: the text view shows the current
 * Link's name, and a click on the card is forwarded to the item's openLink. Each change sets a bit
 * in mDirtyFlags and requests a rebind, and executeBindings consumes the bits and touches only the
 * affected views. The text view and the view model field come from TextItemBinding, the same base
 * the plain link card binding uses.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.bindingadapters.TextBindingAdapters;
import com.google.android.material.card.MaterialCardView;
import com.melvavel.lovevn.BR;
import com.melvavel.lovevn.models.Link;
import app.viewmodels.LinkListItem;

public final class LinkCardMaterialBinding extends TextItemBinding {
  /**
   * One handler instance lives as long as the binding; each bind that covers the view model points
   * it at the current item.
   */
  public MaterialLinkClickHandler mOldViewModelOpenLinkAndroidViewViewOnClickListener;

  // bit 0: viewModel.link, bit 1: viewModel, bit 2: full rebind
  public long mDirtyFlags = -1L;

  @NonNull
  public final MaterialCardView mboundView0;

  public LinkCardMaterialBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // There are two bound views, with no include layouts and no views located by id: index 0
    // becomes the Material card and index 1 the text view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private LinkCardMaterialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatTextView) bindings[1]);
    this.mboundView0 = (MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    // Gives the first executeBindings the full-rebind bit, so every view is set once.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true until executeBindings has consumed every pending bit.
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id is ignored and reported as not set; a vm value that is not a
    // LinkListItem fails the cast.
    if (BR.vm == variableId) {
        setViewModel((LinkListItem) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable LinkListItem ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // Bit 0x2 makes the next pass both update the click handler and read the link again.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Any other local slot does not belong to this binding, so no rebind is requested.
    if (localFieldId != 0) {
      return false;
    }
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
          changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    LinkListItem viewModel = this.viewModel;
    MaterialLinkClickHandler viewModelOpenLinkListener = null;
    String viewModelLinkName;

    if ((dirtyFlags & 0x7L) != 0) {
        // Example: after setViewModel(null), dirtyFlags 0x2 passes the 0x6 test, but the null
        // check sends it to the else branch, so the card's listener is cleared by the 0x6 step
        // below.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            viewModelOpenLinkListener = mOldViewModelOpenLinkAndroidViewViewOnClickListener;
            if (viewModelOpenLinkListener == null) {
                viewModelOpenLinkListener = new MaterialLinkClickHandler();
                mOldViewModelOpenLinkAndroidViewViewOnClickListener = viewModelOpenLinkListener;
            }
            viewModelOpenLinkListener.value = viewModel;
        } else {
            viewModelOpenLinkListener = null;
        }

        LiveData viewModelLink;
        if (viewModel != null) {
          // read viewModel.link
          viewModelLink = viewModel.link;
        } else {
          viewModelLink = null;
        }
        // Moves the slot-0 observer to the new view model's link, so later value changes reach
        // onFieldChange.
        updateLiveDataRegistration(0, viewModelLink);

        Link link;
        if (viewModelLink != null) {
          // read viewModel.link.getValue()
          link = (Link) viewModelLink.getValue();
        } else {
          link = null;
        }

        // read viewModel.link.getValue().getName()
        viewModelLinkName = link != null ? link.getName() : null;
    } else {
        viewModelLinkName = null;
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.mboundView0.setOnClickListener(viewModelOpenLinkListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // The name comes from the LiveData's value at bind time and is null when none is there.
      TextBindingAdapters.setText(this.textView, viewModelLinkName);
    }
  }

  public static final class MaterialLinkClickHandler implements View.OnClickListener {
    public LinkListItem value;

    @Override
    public final void onClick(View arg0) {
      // Delegates with the card view that was clicked.
      this.value.openLink(arg0);
    }
  }
}
