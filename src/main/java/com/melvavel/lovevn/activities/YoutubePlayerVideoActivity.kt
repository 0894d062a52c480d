package com.melvavel.lovevn.activities

import android.os.Bundle
import android.os.RemoteException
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
import com.google.android.youtube.player.YouTubePlayerView
import com.google.android.youtube.player.a_2
import com.google.android.youtube.player.b_2
import com.google.android.youtube.player.internal.c_2
import com.google.android.youtube.player.internal.q_2
import com.melvavel.lovevn.R
import com.melvavel.lovevn.models.AdType
import com.safedk.android.analytics.brandsafety.DetectTouchUtils

import app.ads.AdViewVisibility
import app.binding.AdLayoutBinding
import app.config.AdsInitListener
import app.core.AppLovinBannerHelper
import app.core.ImageBindingAdapters
import app.core.RecyclerViewUtils
import app.core.SystemUiVisibilityListener

import app.AppHolder
import android.support.v4.media.session.f_2
import util.CoroutineUtils
import crash.CrashEvent
import player.PlayerAdapter
import youtube.InitializationResult

class YoutubePlayerVideoActivity : a_2() {

    companion object {}

    lateinit var _binding: AdLayoutBinding
    var player: b_2? = null
    var lastPlayerPosition = 0

    override fun dispatchTouchEvent(me: MotionEvent): Boolean {
        DetectTouchUtils.activityOnTouch("com.google.android.youtube.player", me)
        return super.dispatchTouchEvent(me)
    }

    /**
     * Read once from the intent. It is null when there are no extras or no PARAM_URL.
     */
    val videoUrl: String? by lazy {
        intent.extras?.getString("PARAM_URL")
    }

    public override fun onPause() {
        super.onPause()
        // Saves the result of h() so onResume can pass it back to U(). It is 0 when no player
        // exists yet.
        lastPlayerPosition = player?.let {
            try {
                ((it as PlayerAdapter).delegate as c_2).h()
            } catch (e: RemoteException) {
                throw q_2(e)
            }
        } ?: 0
        window.clearFlags(FLAG_KEEP_SCREEN_ON)
    }

    public override fun onResume() {
        super.onResume()

        // The ad network is chosen on every resume from the remote-config "adType". "applovin"
        // selects AppLovin and any other value selects AdMob, so the else branch is never reached.
        when(if ((CoroutineUtils.remoteConfig().getString("adType") == "applovin")) AdType.APPLOVIN else AdType.ADMOB) {
            AdType.ADMOB -> RecyclerViewUtils.loadAdWithListener(_binding.adView, AdViewVisibility(_binding.adView))
            AdType.APPLOVIN -> AppLovinBannerHelper.loadBanner(_binding.homeMainAdViewApplovin)
            else -> {}
        }

        // Any failure while resuming, including the rethrown q_2, falls back to building a new
        // player.
        try {
            if (player == null) {
                initPlayer()
            }
            else {
                try {
                    ((player as PlayerAdapter).delegate as c_2).U(lastPlayerPosition, videoUrl)
                } catch (e: RemoteException) {
                    throw q_2(e)
                }
            }
        } catch (e: Throwable) {
            initPlayer()
        }
        window.addFlags(FLAG_KEEP_SCREEN_ON)
        ImageBindingAdapters.hideSystemUi(this)
        window.decorView.setOnSystemUiVisibilityChangeListener(SystemUiVisibilityListener(this))
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view: View = layoutInflater.inflate(R.layout.activity_youtube_video_player, null, false)
        val adView = ViewBindings.findChildViewById<AdView>(view, R.id.ayvp_banner)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ayvp_banner))
        val maxAdView = ViewBindings.findChildViewById<MaxAdView>(view, R.id.home_main_adView_applovin)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.home_main_adView_applovin))
        val youtubeView = ViewBindings.findChildViewById<YouTubePlayerView>(view, R.id.youtube_player)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.youtube_player))
        val root = view as LinearLayout
        _binding = AdLayoutBinding(root, adView, maxAdView, youtubeView)
        setContentView(root)

        // finish() does not return, so the SDK setup below still runs.
        if (videoUrl == null) {
            finish()
        }

        // Initializes the SDK for the same network that onResume loads a banner from.
        when(if ((CoroutineUtils.remoteConfig().getString("adType") == "applovin")) AdType.APPLOVIN else AdType.ADMOB) {
            AdType.ADMOB -> MobileAds.initialize(this, AdsInitListener())
            AdType.APPLOVIN -> AppLovinSdk.getInstance(this).apply {
                setMediationProvider(AppLovinMediationProvider.MAX)
                initializeSdk { }
            }
            else -> {}
        }
    }

    fun initPlayer() {
        with(_binding.youtubeView) {
            val developerKey = CoroutineUtils.remoteConfig().getString("youtubePlayerKey")
            val listener = object : b_2.a_2 {
                override fun a(
                        player: PlayerAdapter,
                        restored: Boolean
                ) {
                    // Stored before any loading so onPause and onResume can reach it.
                    this@YoutubePlayerVideoActivity.player = player
                    // Only a new player gets c() and U(0, videoUrl). A restored player keeps its
                    // own state.
                    if (!restored) {
                        try {
                            (player.delegate as c_2).c()
                        } catch (e: RemoteException) {
                            throw q_2(e)
                        }
                        val value = videoUrl
                        try {
                            (player.delegate as c_2).U(0, value)
                        } catch (e: RemoteException) {
                            throw q_2(e)
                        }
                    }
                }

                // An initialization failure is printed and recorded, then the activity closes.
                override fun b(result: InitializationResult?) {
                    Exception("YouTubeBaseActivity: $result").run {
                        printStackTrace()
                        // Records the error on the crash reporter's background worker
                        val controller = AppHolder.crashReporter().core.controller
                        val thread = Thread.currentThread()
                        val currentTimeMillis = System.currentTimeMillis()
                        f_2.o(controller.backgroundWorker, CrashEvent(controller, currentTimeMillis, this, thread))
                    }
                    finish()
                }
            }
            AppHolder.requireNotEmpty("Developer key cannot be null or empty", developerKey)
            e.b(this, developerKey, listener)
        }
    }
}
