// Stand-in for AppLovin MAX: interstitial loads report no fill on the main looper; it is never ready.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) { this.listener = listener; }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdLoadFailed(adUnitId, MaxAdView.noFill());
        });
    }

    public boolean isReady() { return false; }

    /**
     * Empty here, unlike MAX, where showAd displays the loaded interstitial.
     */
    public void showAd() {
    }
}
