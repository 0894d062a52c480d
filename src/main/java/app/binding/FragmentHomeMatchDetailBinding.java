/*
 * Abstract binding for the match screen. It holds the five views the layout exposes, the bindable
 * view model and a static inflate through DataBindingUtil. The concrete class registers the view
 * model's LiveData in the two slots reserved here and writes their values into these views.
 * setViewModel is where that work begins.
 */
package app.binding;

import com.melvavel.lovevn.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.viewmodels.MatchInfoViewModel;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.melvavel.lovevn.views.MatchInfo;

/**
 * Base binding for the match screen: toolbar, match header, tabs, pager and loading indicator,
 * driven by a MatchInfoViewModel set through setViewModel.
 */
public abstract class FragmentHomeMatchDetailBinding extends ViewDataBinding {
             @NonNull
            public final ProgressBar loadingIndicator;
            @NonNull
            public final MatchInfo matchInfo;
            @NonNull
            public final TabLayout tabLayout;
            @NonNull
            public final MaterialToolbar toolbar;
            @NonNull
            public final ViewPager2 viewPager;
            /**
             * Set by the subclass's setViewModel, which also marks the binding dirty; getViewModel
             * only reads it.
             */
            @Bindable
            protected MatchInfoViewModel viewModel;

            @Nullable
            public MatchInfoViewModel getViewModel() {
              return viewModel;
            }

            /**
             * Callers must pass the views in this parameter order, which differs from the field
             * order.
             */
            public FragmentHomeMatchDetailBinding(Object _bindingComponent, View _root, ProgressBar loadingIndicator, TabLayout tabLayout, ViewPager2 viewPager, MaterialToolbar toolbar, MatchInfo matchInfo) {
               // Reserves two observable slots for LiveData registered by the subclass.
               super(_bindingComponent, _root, 2);
               this.loadingIndicator = loadingIndicator;
               this.tabLayout = tabLayout;
               this.viewPager = viewPager;
               this.toolbar = toolbar;
               this.matchInfo = matchInfo;
            }

   /**
    * In the implementation, null is allowed: with no model, the next pass hides the tabs and match
    * info and the loading indicator.
    */
   public abstract void setViewModel(@Nullable MatchInfoViewModel viewModel);

  @NonNull
  public static FragmentHomeMatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil picks the concrete class from the layout id; the root is left without a
    // parent.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_home_match_detail, null, false);
  }
}
