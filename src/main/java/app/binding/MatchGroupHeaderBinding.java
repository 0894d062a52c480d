/*
 * Holds the header's image and title views and the bindable MatchListGroupViewModel; the view
 * model setter is abstract, so a concrete subclass stores the model and pushes its values into
 * these views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodels.MatchListGroupViewModel;

public abstract class MatchGroupHeaderBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView titleView;

  @Bindable
  protected MatchListGroupViewModel mViewModel;

  @Nullable
  public MatchListGroupViewModel getViewModel() {
    return mViewModel;
  }

  static {
    DEFAULT_VALUE = 0;
  }

  public MatchGroupHeaderBinding(Object _bindingComponent, View _root,
      AppCompatImageView imageView, AppCompatTextView titleView) {
    // The 1 tells ViewDataBinding to reserve one observed local field, the slot the implementation
    // uses for the group LiveData.
    super(_bindingComponent, _root, 1);
    this.imageView = imageView;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable MatchListGroupViewModel viewModel);
}
