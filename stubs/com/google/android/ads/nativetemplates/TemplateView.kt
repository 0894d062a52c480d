// Stand-in for the AdMob native templates: the template view that shows a native ad.
package com.google.android.ads.nativetemplates

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Unlike the templates library, it has no setNativeAd.
 */
class TemplateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
