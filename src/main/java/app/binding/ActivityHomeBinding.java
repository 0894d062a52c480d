/*
 * Base binding for the home activity layout. It keeps the two banner views and a view model field,
 * and its static inflate builds the concrete subclass directly, without a parent view or a binding
 * component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.applovin.mediation.ads.MaxAdView;
import com.google.android.gms.ads.AdView;
import com.melvavel.lovevn.R;

import app.viewmodels.ResultViewModel;

/**
 * Holds both banner views. Subclasses decide what release does.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  @NonNull
  public final AdView adView;

  @NonNull
  public final MaxAdView maxAdView;

  static {
    DEFAULT_FLAGS = 0;
  }

  /**
   * The banner views come from the subclass, which takes them out of the array that mapBindings
   * fills.
   */
  public ActivityHomeBinding(Object _bindingComponent, View _root, AdView adView, MaxAdView maxAdView) {
    // Zero local fields, so nothing in this layout is observed.
    super(_bindingComponent, _root, 0);
    this.adView = adView;
    this.maxAdView = maxAdView;
  }

  /**
   * A plain public field; assigning it triggers no rebind.
   */
  @Bindable
  public ResultViewModel viewModel;

  public abstract void release();

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and a null component, so the caller attaches the root, for example with
    // setContentView.
    return new ActivityHomeBindingImpl(inflater.inflate(R.layout.activity_home, null, false), null);
  }
}
