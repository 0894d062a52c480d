// Stand-in for AppLovin MAX: a banner view; loads report no fill, so it stays as it is.
package com.applovin.mediation.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import android.os.Handler;
import android.os.Looper;

public class MaxAdView extends FrameLayout {
    private MaxAdViewAdListener listener;

    public MaxAdView(Context context) { super(context); }

    public MaxAdView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setListener(MaxAdViewAdListener listener) { this.listener = listener; }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            // The ad unit ID passed here is null, unlike MAX, which gives the banner's own ad unit
            // ID.
            if (listener != null) listener.onAdLoadFailed(null, noFill());
        });
    }

    static MaxError noFill() {
        return new MaxError() {
            @Override public int getCode() { return 204; }

            @Override public String getMessage() { return "No fill: no ad service on this device"; }

            @Override public String toString() { return "MaxError(code=204, message=" + getMessage() + ")"; }
        };
    }
}
