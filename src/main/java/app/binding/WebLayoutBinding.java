/*
 * Holds a web layout's constraint layout root, web view and image view, so callers use them
 * without id lookups.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WebLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final WebView webView;

    /**
     * The web view comes before the image, unlike the field order, so callers must pass the
     * arguments in this order.
     */
    public WebLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull WebView webView,
            @NonNull AppCompatImageView image) {
        this.rootView = rootView;
        this.webView = webView;
        this.image = image;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
