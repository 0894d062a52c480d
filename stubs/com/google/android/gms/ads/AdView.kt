// Stand-in for the Google Mobile Ads SDK (AdMob): a banner view; loads report no fill on the main looper.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout

class AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var adListener: AdListener? = null
    var responseInfo: ResponseInfo? = null
        private set

    /**
     * Needs no ad size or unit ID first, unlike the SDK.
     */
    fun loadAd(request: AdRequest) {
        Handler(Looper.getMainLooper()).post { adListener?.onAdFailedToLoad(noFill()) }
    }
}
