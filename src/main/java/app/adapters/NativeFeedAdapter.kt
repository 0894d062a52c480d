/*
 * Shows a mixed feed of videos and native ads in one RecyclerView and picks a row type for each
 * item. getItemViewType maps Video items to VIDEO_VIEW_TYPE and every other item to
 * NATIVE_AD_VIEW_TYPE. onCreateViewHolder then inflates either a data-bound video row or a
 * NativeAdView whose required child views it checks, and onBindViewHolder fills the matching
 * holder. Ad asset views are registered on the NativeAdView when its holder is built, before any
 * ad is attached at bind time.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.RcvVideoItemBinding
import app.viewmodels.VideoItemViewModel
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.melvavel.lovevn.R
import com.melvavel.lovevn.models.Video
import de.hdodenhof.circleimageview.CircleImageView

class NativeFeedAdapter(val items: List<Any>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        if (viewType == NATIVE_AD_VIEW_TYPE) {
            val view = layoutInflater.inflate(R.layout.rcv_video_native_ads_item, parent, false)
            val adView = view as NativeAdView
            // Make sure every view the ad layout needs is present, reporting the first missing one
            var missingId = R.id.na_v_body
            if (ViewBindings.findChildViewById<TextView>(view, R.id.na_v_body) != null) {
                missingId = R.id.na_video_advertise
                if (ViewBindings.findChildViewById<TextView>(view, R.id.na_video_advertise) != null) {
                    missingId = R.id.na_video_caption
                    if (ViewBindings.findChildViewById<TextView>(view, R.id.na_video_caption) != null) {
                        missingId = R.id.na_video_icon
                        if (ViewBindings.findChildViewById<CircleImageView>(view, R.id.na_video_icon) != null) {
                            missingId = R.id.na_video_media
                            if (ViewBindings.findChildViewById<MediaView>(view, R.id.na_video_media) != null) {
                                missingId = R.id.textView15
                                if (ViewBindings.findChildViewById<TextView>(view, R.id.textView15) != null) {
                                    return NativeAdViewHolder(adView)
                                }
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }

        return VideoViewHolder(
            DataBindingUtil.inflate<RcvVideoItemBinding>(layoutInflater, R.layout.rcv_video_item, parent, false)
        )
    }

    /**
     * Every non-Video item is treated as an ad, so the list must hold only Video and NativeAd
     * objects. Any other type fails at the NativeAd cast during binding.
     */
    override fun getItemViewType(position: Int): Int = if (items!![position] is Video) VIDEO_VIEW_TYPE else NATIVE_AD_VIEW_TYPE

    /**
     * The id is simply the position, so item 3 gets id 3 whatever it holds.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding is skipped when the position is NO_POSITION (-1).
        if (position != RecyclerView.NO_POSITION) {
            val item: Any = items!![position]
            if (item is Video) {
                val vh = holder as VideoViewHolder
                vh.binding.viewModel = VideoItemViewModel(item)
                vh.binding.executePendingBindings()
            } else {
                val vh = holder as NativeAdViewHolder
                val nativeAd = item as NativeAd
                // Without an icon, the view is made INVISIBLE rather than GONE, so it still keeps
                // its space in the layout.
                if (nativeAd.icon != null) {
                    val iconView = vh.adView.iconView as CircleImageView
                    iconView.setImageDrawable(nativeAd.icon?.drawable)
                    iconView.visibility = View.VISIBLE
                } else {
                    vh.adView.iconView?.visibility = View.INVISIBLE
                }
                (vh.adView.headlineView as TextView).text = nativeAd.headline
                (vh.adView.advertiserView as TextView).text = nativeAd.advertiser
                (vh.adView.bodyView as TextView).text = nativeAd.body
                vh.adView.mediaView?.setImageScaleType(ImageView.ScaleType.CENTER_INSIDE)
                // This is called last, after every asset view has been filled from the same ad.
                vh.adView.setNativeAd(nativeAd)
            }
        }
    }

    override fun getItemCount(): Int = items?.size ?: 0

    class NativeAdViewHolder(val adView: NativeAdView) : RecyclerView.ViewHolder(adView) {
        init {
            // These assignments tell the NativeAdView which child holds each asset. At bind time,
            // iconView is cast to CircleImageView and the headline, advertiser and body views to
            // TextView. The checks in onCreateViewHolder guarantee those views exist.
            adView.iconView = adView.findViewById(R.id.na_video_icon)
            adView.mediaView = adView.findViewById(R.id.na_video_media)
            adView.headlineView = adView.findViewById(R.id.na_video_caption)
            adView.bodyView = adView.findViewById(R.id.na_v_body)
            adView.advertiserView = adView.findViewById(R.id.na_video_advertise)
        }
    }

    class VideoViewHolder(val binding: RcvVideoItemBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {

        const val NATIVE_AD_VIEW_TYPE = 1
        const val VIDEO_VIEW_TYPE = 0
    }
}
