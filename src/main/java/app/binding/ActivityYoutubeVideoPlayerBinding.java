/*
 * A plain view binding with no data binding: the constructor stores a root LinearLayout and the
 * three views inside it, and getRoot returns that root. It has no inflate or bind method, so the
 * caller builds it from views it has already found.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.applovin.mediation.ads.MaxAdView;
import com.google.android.gms.ads.AdView;
import com.google.android.youtube.player.YouTubePlayerView;

/**
 * View binding that groups an ad banner, a mediation banner and a YouTube player in one
 * LinearLayout. It only holds references; loading and showing them happen elsewhere.
 */
public final class ActivityYoutubeVideoPlayerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AdView adView;

    @NonNull
    public final MaxAdView maxAdView;

    @NonNull
    public final YouTubePlayerView youtubeView;

    public ActivityYoutubeVideoPlayerBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
            @NonNull MaxAdView maxAdView, @NonNull YouTubePlayerView youtubeView) {
        this.rootView = rootView;
        this.adView = adView;
        this.maxAdView = maxAdView;
        this.youtubeView = youtubeView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the same LinearLayout passed to the constructor, as ViewBinding's contract
        // expects.
        return rootView;
    }

}
