/*
 * Declares the name view and the bound HighlightItemViewModel for a highlight card;
 * RcvHighlightItemBindingImpl stores the model and writes the highlight's name into nameView.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodels.HighlightItemViewModel;

/**
 * Binding for a highlight card with a single name view.
 */
public abstract class RcvHighlightItemBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final AppCompatTextView nameView;

  /**
   * Set by setViewModel in the subclass and read once per binding pass; null clears the name and
   * the click listener.
   */
  @Bindable
  protected HighlightItemViewModel mViewModel;

  @Nullable
  public HighlightItemViewModel getViewModel() {
    return mViewModel;
  }

  static {
    DEFAULT_VALUE = 0;
  }

  public RcvHighlightItemBinding(Object _bindingComponent, View _root,
      AppCompatTextView nameView) {
    // One observed slot, used for the highlight value.
    super(_bindingComponent, _root, 1);
    this.nameView = nameView;
  }

  public abstract void setViewModel(@Nullable HighlightItemViewModel viewModel);
}
