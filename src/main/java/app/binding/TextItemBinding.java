/*
 * Abstract base shared by both link card bindings: it holds the text view and the bindable
 * LinkListItem, and leaves setViewModel and all binding logic to subclasses.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodels.LinkListItem;

public abstract class TextItemBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  @NonNull
  public final AppCompatTextView textView;

  @Bindable
  protected LinkListItem viewModel;

  @Nullable
  public LinkListItem getViewModel() {
    return viewModel;
  }

  static {
    DEFAULT_FLAGS = 0;
  }

  public TextItemBinding(Object _bindingComponent, View _root, AppCompatTextView textView) {
    // Reserves one observable slot, which subclasses use for the item's link LiveData.
    super(_bindingComponent, _root, 1);
    this.textView = textView;
  }

  public abstract void setViewModel(@Nullable LinkListItem viewModel);
}
