// Stand-in for the Google Mobile Ads SDK (AdMob): initialisation status and listener.
package com.google.android.gms.ads.initialization

interface InitializationStatus {
    fun getAdapterStatusMap(): Map<String, Any>
}

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: InitializationStatus)
}
