// Stand-in for AppLovin MAX: a loaded ad, its error and the listener of full-screen ads.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();
}
