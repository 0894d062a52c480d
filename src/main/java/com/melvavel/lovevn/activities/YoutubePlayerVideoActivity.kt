/*
 * Plays a YouTube video, named by the PARAM_URL extra, in a YouTubePlayerView above a banner ad.
 * The remote config key adType picks the ad provider. onCreate builds the binding, asks to finish
 * when no URL was passed and starts the chosen ad SDK. onResume loads the banner, then either
 * creates the player through initPlayer or reloads the video at the position saved in onPause. The
 * player arrives later in the initialization listener, so player stays null until that succeeds. A
 * failed initialization is sent to Crashlytics and then the activity finishes.
 */
package com.melvavel.lovevn.activities

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
import android.widget.LinearLayout

import androidx.viewbinding.ViewBindings

import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinSdk
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.youtube.player.YouTubeBaseActivity
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.melvavel.lovevn.R
import com.melvavel.lovevn.models.AdType
import com.safedk.android.analytics.brandsafety.DetectTouchUtils

import app.ads.AdViewVisibility
import app.binding.ActivityYoutubeVideoPlayerBinding
import app.config.AdsInitListener
import app.core.AppLovinBannerHelper
import app.core.ImageBindingAdapters
import app.core.RecyclerViewUtils
import app.core.SystemUiVisibilityListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class YoutubePlayerVideoActivity : YouTubeBaseActivity() {

    companion object {}

    lateinit var _binding: ActivityYoutubeVideoPlayerBinding
    /**
     * Set only in onInitializationSuccess; while it is null, onResume calls initPlayer.
     */
    var player: YouTubePlayer? = null
    /**
     * Milliseconds, as returned by currentTimeMillis.
     */
    var lastPlayerPosition = 0

    override fun dispatchTouchEvent(me: MotionEvent): Boolean {
        // Each touch is reported to DetectTouchUtils before normal dispatch.
        DetectTouchUtils.activityOnTouch("com.google.android.youtube.player", me)
        return super.dispatchTouchEvent(me)
    }

    /**
     * Read from the intent once, on first access; null when there are no extras or no PARAM_URL.
     */
    val videoUrl: String? by lazy {
        intent.extras?.getString("PARAM_URL")
    }

    public override fun onPause() {
        super.onPause()
        // Saves the position so onResume can load the video from there. It is 0 when no player
        // exists yet.
        lastPlayerPosition = player?.currentTimeMillis ?: 0
        window.clearFlags(FLAG_KEEP_SCREEN_ON)
    }

    public override fun onResume() {
        super.onResume()

        // The value "applovin" selects the MAX banner and any other value selects AdMob. onCreate
        // makes the same test, so the SDK started there matches the banner loaded here.
        when(if ((FirebaseRemoteConfig.getInstance().getString("adType") == "applovin")) AdType.APPLOVIN else AdType.ADMOB) {
            AdType.ADMOB -> RecyclerViewUtils.loadAdWithListener(_binding.adView, AdViewVisibility(_binding.adView))
            AdType.APPLOVIN -> AppLovinBannerHelper.load(_binding.maxAdView)
            else -> {}
        }

        // Any failure while resuming falls back to building a new player.
        try {
            if (player == null) {
                initPlayer()
            }
            else {
                // Resumes at the saved position; for example, 65000 restarts the video at 1:05.
                player?.loadVideo(videoUrl, lastPlayerPosition)
            }
        } catch (e: Throwable) {
            initPlayer()
        }
        window.addFlags(FLAG_KEEP_SCREEN_ON)
        // The system bars are hidden on every resume, and SystemUiVisibilityListener is told of
        // each later visibility change.
        ImageBindingAdapters.hideSystemUi(this)
        window.decorView.setOnSystemUiVisibilityChangeListener(SystemUiVisibilityListener(this))
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent; the root must be a LinearLayout for the cast below.
        val view: View = layoutInflater.inflate(R.layout.activity_youtube_video_player, null, false)
        val adView = ViewBindings.findChildViewById<AdView>(view, R.id.ayvp_banner)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ayvp_banner))
        val maxAdView = ViewBindings.findChildViewById<MaxAdView>(view, R.id.home_main_adView_applovin)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.home_main_adView_applovin))
        val youtubeView = ViewBindings.findChildViewById<YouTubePlayerView>(view, R.id.youtube_player)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.youtube_player))
        val root = view as LinearLayout
        _binding = ActivityYoutubeVideoPlayerBinding(root, adView, maxAdView, youtubeView)
        setContentView(root)

        // A missing URL makes the activity ask to finish.
        if (videoUrl == null) {
            finish()
        }

        when(if ((FirebaseRemoteConfig.getInstance().getString("adType") == "applovin")) AdType.APPLOVIN else AdType.ADMOB) {
            // AdsInitListener receives the AdMob initialization status.
            AdType.ADMOB -> MobileAds.initialize(this, AdsInitListener())
            AdType.APPLOVIN -> AppLovinSdk.getInstance(this).apply {
                // MAX is set as the mediation provider before initializeSdk runs; the empty lambda
                // ignores completion.
                setMediationProvider(AppLovinMediationProvider.MAX)
                initializeSdk { }
            }
            else -> {}
        }
    }

    fun initPlayer() {
        with(_binding.youtubeView) {
            // The developer key is read from the remote config key youtubePlayerKey.
            val developerKey = FirebaseRemoteConfig.getInstance().getString("youtubePlayerKey")
            val listener = object : YouTubePlayer.OnInitializedListener {
                override fun onInitializationSuccess(
                        provider: YouTubePlayer.Provider,
                        player: YouTubePlayer,
                        restored: Boolean
                ) {
                    // Kept so that onPause can read the position and onResume can reload the
                    // video.
                    this@YoutubePlayerVideoActivity.player = player
                    // Only a new player gets play() and loads the video from the start. A restored
                    // player keeps its own state.
                    if (!restored) {
                        player.play()
                        player.loadVideo(videoUrl, 0)
                    }
                }

                override fun onInitializationFailure(provider: YouTubePlayer.Provider, result: YouTubeInitializationResult?) {
                    // The failure result is wrapped in an Exception so it is printed and sent to
                    // Crashlytics with a stack trace.
                    Exception("YouTubeBaseActivity: $result").run {
                        printStackTrace()
                        FirebaseCrashlytics.getInstance().recordException(this)
                    }
                    finish()
                }
            }
            // Returns at once; the player comes later through the listener.
            initialize(developerKey, listener)
        }
    }
}
