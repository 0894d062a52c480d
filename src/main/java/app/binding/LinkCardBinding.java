/*
 * Binds one LinkListItem to a card layout: the text view shows the name of the item's current
 * Link, and a tap on the card calls the item's openLink with the tapped view. setViewModel, a
 * change in the observed link LiveData (onFieldChange) and invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views those bits cover. The LiveData observer is registered
 * again on every pass, so a newly set view model's link is followed from then on.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.bindingadapters.TextBindingAdapters;
import com.melvavel.lovevn.BR;
import com.melvavel.lovevn.models.Link;
import app.viewmodels.LinkListItem;

public final class LinkCardBinding extends TextItemBinding {
  /**
   * One cached click handler is reused across rebinds; only the item it points at changes, so the
   * card does not get a new listener object for each view model.
   */
  public LinkClickHandler mOldViewModelOpenLinkAndroidViewViewOnClickListener;

  // bit 0: viewModel.link, bit 1: viewModel, bit 2: full rebind
  public long mDirtyFlags = -1L;

  @NonNull
  public final CardView mboundView0;

  public LinkCardBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // mapBindings finds two bound views in this layout: slot 0 is the card root and slot 1 the
    // text view, which the private constructor casts in that order.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private LinkCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatTextView) bindings[1]);
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    // Schedules the first full bind, which also replaces the initial all-ones flag value with the
    // full-rebind bit alone.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, because bit 0x4 alone passes both the 0x6 and the 0x7
        // tests in executeBindings, so earlier bits add nothing.
        mDirtyFlags = 0x4L;
    }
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
        // Bit 0x2 marks the view model as changed. notifyPropertyChanged(BR.vm) informs observers of
        // variable 1.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Only slot 0, the link LiveData registered in executeBindings, is observed; LiveData changes
    // arrive with fieldId 0, and returning true lets the base class request a rebind.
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
        // Clearing inside the same lock means a change that lands during the bind sets fresh bits
        // and triggers another pass instead of being lost.
        mDirtyFlags = 0L;
    }
    LinkListItem viewModel = this.viewModel;
    LinkClickHandler viewModelOpenLinkListener = null;
    String viewModelLinkName;

    if ((dirtyFlags & 0x7L) != 0) {
        // With only bit 0x1 set (0x1 & 0x6 = 0), the listener stays null, but the 0x6 test below
        // then skips setOnClickListener, so the card keeps its current handler and only the text
        // is refreshed.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            viewModelOpenLinkListener = mOldViewModelOpenLinkAndroidViewViewOnClickListener;
            if (viewModelOpenLinkListener == null) {
                viewModelOpenLinkListener = new LinkClickHandler();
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
        // Runs whenever any bit is set: it moves the slot-0 observer to this view model's link
        // LiveData, or removes it when there is none.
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
      // Receives null when there is no view model, no link LiveData or no Link value.
      TextBindingAdapters.setText(this.textView, viewModelLinkName);
    }
  }

  public static final class LinkClickHandler implements View.OnClickListener {
    public LinkListItem value;

    @Override
    public final void onClick(View arg0) {
      // value is set before the handler is attached, because the handler is only created or reused
      // when the view model is non-null; with a null view model the card gets a null listener
      // instead.
      this.value.openLink(arg0);
    }
  }
}
