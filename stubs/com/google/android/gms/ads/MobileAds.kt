// Stand-in for the Google Mobile Ads SDK (AdMob): initialisation completes at once with no adapters.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object MobileAds {
    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        // Calls back before initialize returns, unlike the SDK.
        listener.onInitializationComplete(object : InitializationStatus {
            override fun getAdapterStatusMap(): Map<String, Any> = emptyMap()
        })
    }
}
