/*
 * Home screen that binds its layout to a ResultViewModel, sends anyone without a signed-in
 * Firebase user back to LaunchActivity, and sets up analytics identity, Play services and
 * messaging topics once in onCreate. Each onResume loads banner and interstitial ads for the
 * network chosen by the adType remote config value and sends a local broadcast. It then refreshes
 * remote config and, from the refreshed values, posts a message event or a navigation event.
 */
package com.melvavel.lovevn.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.ads.HomeViewModelOwner
import app.ads.PlayServicesReadyListener
import app.ads.AdViewVisibilitySetter
import app.ads.BaseActivity
import app.ads.InterstitialAdListener
import app.ads.refreshRemoteConfig
import app.binding.ActivityHomeBinding
import app.config.CommonUtils
import app.core.AppLovinBannerHelper
import app.core.fillIntentArguments
import app.core.isNetworkAvailable
import app.core.RecyclerViewUtils
import app.di.getViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.auth.FirebaseAuth
import app.util.LiveDataExtensions
import app.viewmodels.ResultViewModel
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.melvavel.lovevn.models.AdType
import kotlinx.coroutines.launch

class HomeActivity : BaseActivity() {
    lateinit var _binding: ActivityHomeBinding

    /**
     * Created lazily on first use in onCreate, so the lookup runs only after the activity has been
     * constructed.
     */
    private val resultViewModel: ResultViewModel by lazy {
        getViewModel(this, HomeViewModelOwner(this), ResultViewModel::class)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityHomeBinding.inflate(layoutInflater).apply {
            // Setting the lifecycle owner lets LiveData bindings in the layout update while the
            // activity is active.
            lifecycleOwner = this@HomeActivity
            viewModel = resultViewModel
        }
        setContentView(_binding.root)

        // With a signed-in user, analytics records its uid and provider id; otherwise the task is
        // cleared and LaunchActivity starts, and the remaining setup below still runs in this
        // call.
        if (FirebaseAuth.getInstance().currentUser != null) {
            FirebaseAnalytics.getInstance(this@HomeActivity).apply {
                setUserId(FirebaseAuth.getInstance().currentUser?.uid)
                setUserProperty(
                    "user_provider", FirebaseAuth.getInstance().currentUser?.providerId
                )
            }
        } else {
            val intent = Intent(this, LaunchActivity::class.java)
            fillIntentArguments(intent, arrayOf())
            finishAffinity()
            startActivity(intent)
        }
        try {
            // Without them, Play services are requested, and
            // PlayServicesReadyListener runs only if that request succeeds.
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS) {
                setupCastPlayer()
            } else {
                GoogleApiAvailability.getInstance().makeGooglePlayServicesAvailable(this)
                    .addOnSuccessListener(PlayServicesReadyListener(this)).addOnFailureListener {
                        it.printStackTrace()
                    }
            }
        } catch (t: Throwable) {
            // Any throwable from the availability check or from setupCastPlayer is printed and
            // sent to Crashlytics instead of ending onCreate.
            t.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(t)
        }
        // Topic subscriptions are not awaited; a failure is only printed.
        FirebaseMessaging.getInstance().subscribeToTopic("FCM_TOPIC_ARTICLE_RELEASE")
            .addOnFailureListener {
                it.printStackTrace()
            }
        FirebaseMessaging.getInstance().subscribeToTopic("PUSH_RC")
            .addOnFailureListener {
                it.printStackTrace()
            }
        val isLocalDevice = CommonUtils.isEmulator()
        // Subscribes only when all three hold: not an emulator, appVersionReview is not 245, and
        // a network is available. Every other case unsubscribes.
        if (!isLocalDevice &&
            FirebaseRemoteConfig.getInstance().getLong("appVersionReview").toInt() != 245 &&
            isNetworkAvailable()
        ) {
            FirebaseMessaging.getInstance().subscribeToTopic("FCM_TOPIC_MATCH_LIVE_V2")
                .addOnFailureListener {
                    it.printStackTrace()
                }
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("FCM_TOPIC_MATCH_LIVE_V2")
                .addOnFailureListener {
                    it.printStackTrace()
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // Only the exact value applovin selects AppLovin, so "applovin" gives APPLOVIN while
        // "admob" or any other value gives ADMOB.
        val adType = when (FirebaseRemoteConfig.getInstance().getString("adType")) {
            "applovin" -> {
                AdType.APPLOVIN
            }
            else -> AdType.ADMOB
        }
        when (adType) {
            AdType.ADMOB -> {
                // The AdMob banner loads on every resume, and AdViewVisibilitySetter receives the
                // load callbacks for that view.
                _binding.adView.let { v ->
                    RecyclerViewUtils.loadAdWithListener(v, AdViewVisibilitySetter(v))
                }
            }
            AdType.APPLOVIN -> {
                _binding.maxAdView.let {
                    // A visible AppLovin banner is left as it is; only a view that is not yet
                    // VISIBLE gets a new load.
                    if (it.visibility != View.VISIBLE)
                        AppLovinBannerHelper.load(it)
                }
            }
        }
        // Reads adType again with the same mapping as the banner above.
        val interstitialAdType = when (FirebaseRemoteConfig.getInstance().getString("adType")) {
            "applovin" -> {
                AdType.APPLOVIN
            }
            else -> AdType.ADMOB
        }
        when (interstitialAdType) {
            AdType.ADMOB -> loadInterstitialAd()
            AdType.APPLOVIN -> {
                // The AppLovin interstitial is created and loaded only while interstitialMax is
                // null, so later resumes reuse it; AdMob goes through loadInterstitialAd on each
                // resume.
                if (interstitialMax == null) {
                    interstitialMax =
                        MaxInterstitialAd("YOUR_MAX_AD_UNIT_ID", this).apply {
                            setListener(InterstitialAdListener(this@HomeActivity))
                        }
                    interstitialMax?.loadAd()
                }
            }
        }
        LocalBroadcastManager.getInstance(applicationContext)
            .sendBroadcast(Intent("BROADCAST_ACTION"))
        lifecycleScope.launch {
            // Runs after the remote config refresh: if allowGetData is false, the newApp string is
            // posted as a message; otherwise a version above 245 posts a navigation event, and any
            // other case posts nothing.
            refreshRemoteConfig {
                if (!FirebaseRemoteConfig.getInstance().getBoolean("allowGetData")) {
                    LiveDataExtensions.postConsumable(eventsViewModel.messageEvents, FirebaseRemoteConfig.getInstance().getString("newApp"))
                } else if (FirebaseRemoteConfig.getInstance().getLong("version") > 245L) {
                    LiveDataExtensions.postConsumable(eventsViewModel.navigationEvents, Unit)
                }
            }
        }
    }
}
