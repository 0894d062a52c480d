/*
 * Holds a native ad's FrameLayout root and the TemplateView inside it, both supplied by the
 * caller. getRoot returns the FrameLayout, so code that takes any ViewBinding can place the ad.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.ads.nativetemplates.TemplateView;

public final class NativeAdBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TemplateView nativeAdView;

    public NativeAdBinding(@NonNull FrameLayout rootView, @NonNull TemplateView nativeAdView) {
        this.rootView = rootView;
        this.nativeAdView = nativeAdView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
