/*
 * Declares the view model field and the date text view shared by the date header binding, leaving
 * setViewModel abstract so the subclass can flag the change and rebind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodels.MatchListGroupViewModel;

public abstract class DateHeaderBindingBase extends ViewDataBinding {
  public static final int viewModelId;

  static {
    viewModelId = 0;
  }

  @NonNull
  public final AppCompatTextView dateText;

  @Bindable
  protected MatchListGroupViewModel viewModel;

  @Nullable
  public MatchListGroupViewModel getViewModel() {
    return viewModel;
  }

  public DateHeaderBindingBase(final Object _bindingComponent, final View _root,
      final AppCompatTextView dateText) {
    // The 1 reserves one observed local field, the slot the subclass uses for the match list group
    // LiveData.
    super(_bindingComponent, _root, 1);
    this.dateText = dateText;
  }

  public abstract void setViewModel(@Nullable final MatchListGroupViewModel viewModel);
}
