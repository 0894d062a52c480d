// Stand-in for the Google Mobile Ads SDK (AdMob): a native ad's assets, its view and media view.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

abstract class NativeAd {
    abstract class Image {
        abstract val drawable: Drawable?
    }

    abstract val icon: Image?
    abstract val headline: String?
    abstract val advertiser: String?
    abstract val body: String?
    abstract fun destroy()
}

class NativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var iconView: View? = null
    var mediaView: MediaView? = null
    var headlineView: View? = null
    var bodyView: View? = null
    var advertiserView: View? = null
    private var ad: NativeAd? = null

    /**
     * Only stores the ad, whereas the SDK also sets up click and impression tracking on the asset
     * views.
     */
    fun setNativeAd(ad: NativeAd) {
        this.ad = ad
    }
}

class MediaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var scaleType: ImageView.ScaleType? = null

    fun setImageScaleType(scaleType: ImageView.ScaleType) {
        this.scaleType = scaleType
    }
}
