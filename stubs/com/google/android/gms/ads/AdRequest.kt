// Stand-in for the Google Mobile Ads SDK (AdMob): an ad request; no ad service is reached.
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        fun build(): AdRequest = AdRequest()
    }
}
