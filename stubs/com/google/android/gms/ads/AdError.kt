// Stand-in for the Google Mobile Ads SDK (AdMob): the error handed to ad callbacks.
package com.google.android.gms.ads

open class AdError(val code: Int, val message: String, val domain: String) {
    override fun toString() = "AdError(code=$code, message=$message, domain=$domain)"
}

class LoadAdError(code: Int, message: String, domain: String, val responseInfo: ResponseInfo?) :
    AdError(code, message, domain)

class ResponseInfo

/** The answer of this stand-in to every load: there is no ad service, so nothing is filled. */
internal fun noFill() = LoadAdError(3, "No fill: no ad service on this device", "com.google.android.gms.ads", null)
