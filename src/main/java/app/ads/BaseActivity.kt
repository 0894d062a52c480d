/*
 * Initialises the ad SDK chosen by the remote "adType" value, ties event observers and billing to
 * the activity lifecycle, and runs casting and interstitial ads. setupCastPlayer must run before
 * castVideo or castMedia, because it sets the cast context and player. On each cast session that
 * becomes available, it starts a local Netty server and sends that server's address to the
 * receiver over a custom message channel. ServerConfig is global state shared by these steps,
 * holding the port, receiver address and engine. Interstitials are loaded first and shown later:
 * loadInterstitialAd fills interstitialAdmob, and showInterstitialThen either shows the ad,
 * keeping the caller's callback in pendingAdCallback, or runs the callback at once.
 */
package app.ads

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.config.AdsInitListener
import app.config.PortFinder
import app.core.ImageBindingAdapters
import app.core.ShowAlertAction
import app.core.getRatingPreferences
import app.repository.ZingRepository
import app.services.ServerConfig
import app.services.ServerStarter
import app.viewmodels.EventsViewModel
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.sdk.AppLovinSdk
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.ext.cast.CastPlayer
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.melvavel.lovevn.R
import com.melvavel.lovevn.models.AdType
import com.melvavel.lovevn.models.ChromeCastInfo
import com.melvavel.lovevn.models.exceptions.FailLoadAdException
import com.melvavel.lovevn.services.BillingService
import com.safedk.android.internal.special.SpecialsBridge
import io.ktor.server.engine.embeddedServer
import io.ktor.server.engine.stop
import io.ktor.server.netty.Netty
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

abstract class BaseActivity : AppCompatActivity() {
    val eventsViewModel: EventsViewModel by viewModel(owner = ActivityViewModelOwner(this))

    /**
     * A lazy Koin lookup that receives this activity as its parameter; it is resolved in onCreate,
     * when it is added as a lifecycle observer.
     */
    val billingService = inject<BillingService> { parametersOf(this) }
    var interstitialMax: MaxInterstitialAd? = null
    /**
     * The loaded AdMob interstitial, or null when none is ready; loadInterstitialAd skips loading
     * while this is set and clears it on failure.
     */
    var interstitialAdmob: InterstitialAd? = null
    /**
     * Holds the callback from showInterstitialThen, set only when an ad is actually shown.
     */
    var pendingAdCallback: (() -> Unit)? = null
    /**
     * Set by setupCastPlayer; reading it before then throws, which castVideo guards against with
     * isInitialized.
     */
    private lateinit var _castContext: CastContext
    lateinit var _castPlayer: CastPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any value other than exactly "applovin" selects AdMob.
        val adType = when (Firebase.remoteConfig.getString("adType")) {
            "applovin" -> AdType.APPLOVIN
            else -> AdType.ADMOB
        }
        when (adType) {
            AdType.ADMOB -> MobileAds.initialize(this, AdsInitListener())

            AdType.APPLOVIN -> {
                AppLovinSdk.getInstance(this).apply {
                    mediationProvider = "max"
                    // The empty callback means the result of initialisation is not waited on.
                    initializeSdk {  }
                }
            }
        }
        // Navigation events only hide the loading indicator; message events may raise the rating
        // alert.
        eventsViewModel.navigationEvents.observe(this, ShowEventObserver(this))
        eventsViewModel.messageEvents.observe(this, RatingAlertObserver(this))
        // Resolving the lazy billing service here ties it to this activity's lifecycle.
        lifecycle.addObserver(billingService.value)
    }

    fun setupCastPlayer() {
        try {
            // This is assigned before the player is built, so if CastPlayer creation throws, the
            // context is set but _castPlayer is not.
            _castContext = CastContext.getSharedInstance(this)
            val castPlayer = CastPlayer(getCastContext())
            castPlayer.setSessionAvailabilityListener(object : SessionAvailabilityListener {
                override fun onCastSessionAvailable() {
                    // Reserve the next free port for the local media server
                    val port = synchronized(PortFinder::class.java) {
                        // The lock makes reading nextPort, searching and advancing it one step for
                        // any other block locking the same class object. Example: if the search
                        // answers 8081, nextPort becomes 8082, so the next session searches from
                        // above the port just taken.
                        val freePort = PortFinder.findFreePort(PortFinder.nextPort.get())
                        PortFinder.nextPort.set(freePort + 1)
                        freePort
                    }
                    ServerConfig.port = port
                    // This is null when there is no current session or device address.
                    ServerConfig.receiver = getCastContext().sessionManager.currentCastSession?.castDevice?.inetAddress
                    val engine = embeddedServer(
                        Netty,
                        port = port,
                        host = "0.0.0.0",
                        module = ServerStarter(this@BaseActivity)
                    )
                    // ServerConfig keeps only the latest engine; onCastSessionUnavailable stops
                    // whichever one is stored.
                    ServerConfig.engine = engine
                    engine.start()
                    runCatching {
                        // A null URL throws here and, like a failed send, is only logged and
                        // recorded; the server that was just started keeps running.
                        val url = ServerConfig.getServerUrl(this@BaseActivity)!!
                        val json = ChromeCastInfo(url)
                        getCastContext().sessionManager.currentCastSession?.apply {
                            val pendingResult: PendingResult<Status> =
                                sendMessage("urn:x-cast:com.procode.watchfootball", json.toJson())
                            // The status of the send is not checked.
                            pendingResult.setResultCallback(ResultCallback<Status> { })
                        }
                    }.onFailure { ex ->
                        ex.printStackTrace()
                        FirebaseCrashlytics.getInstance().recordException(ex)
                    }
                }

                override fun onCastSessionUnavailable() {
                    ServerConfig.engine?.apply {
                        // A zero grace period and a zero timeout stop the server at once.
                        stop(0, 0, TimeUnit.SECONDS)
                    }
                }
            })
            this._castPlayer = castPlayer
        } catch (ex: Throwable) {
            ex.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    /**
     * This throws if setupCastPlayer has not assigned the context.
     */
    fun getCastContext(): CastContext = _castContext

    /**
     * On every path that completes without throwing, this emits exactly one Boolean per
     * collection, true only when castMedia reports success.
     */
    fun castVideo(source: String, videoId: String?, title: String?, imageUrl: String?,
        isLive: Boolean, mediaId: String?, streamUrl: String?): Flow<Boolean> = flow {
        // isInitialized is checked first so getCastContext cannot throw; a context that is not
        // CONNECTED also answers false.
        if (!this@BaseActivity::_castContext.isInitialized || getCastContext().castState != CastState.CONNECTED) {
            emit(false)
            return@flow
        }

        when (source) {
            "zing" -> {
                // The loading indicator covers the HLS lookup; videoId must be non-null for this
                // source, or the call throws.
                ImageBindingAdapters.showLoading(this@BaseActivity, "Vui lòng đợi...")
                val zingRepository: ZingRepository by inject()
                val url = zingRepository.getVideoHls(videoId!!)
                ImageBindingAdapters.hideLoading(this@BaseActivity)

                // When there is no HLS address for the video, nothing is cast.
                if (url == null) {
                    emit(false)
                    return@flow
                }

                emit(BaseActivity.castMedia(this@BaseActivity, url, title, mediaId))
                return@flow
            }
            "yt", "vnexpress" -> {
                // "yt" sources and VnExpress article ids (no stream address) are never cast;
                // callers always get false.
                emit(false)
                return@flow
            }
            else -> {
                // A live stream is cast only through the purchase dialog; its Cancel answers false.
                if (isLive && !suspendCancellableCoroutine<Boolean> { result ->
                        runOnUiThread { ImageBindingAdapters.alert(this@BaseActivity) { ShowAlertAction(this@BaseActivity) { result.resume(it) }(it); it.show() } }
                    }) {
                    emit(false)
                    return@flow
                }
                // Non-live sources, and live ones whose dialog answered true, cast streamUrl
                // directly; a null streamUrl still reaches castMedia.
                emit(BaseActivity.castMedia(this@BaseActivity, streamUrl, title, mediaId))
                return@flow
            }
        }
    }

    /**
     * Requests one AdMob interstitial; the result arrives later through the callback below.
     */
    fun loadInterstitialAd() {
        // No need to load if an ad is already available
        if (interstitialAdmob != null) return

        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(
            this,
            "ca-app-pub-0000000000000000/0000000000",
            adRequest,
            object : InterstitialAdLoadCallback() {
                // The failure details are set as Crashlytics custom keys before the exception is
                // recorded, so the report carries them.
                override fun onAdFailedToLoad(error: LoadAdError) {
                    super.onAdFailedToLoad(error)
                    FirebaseCrashlytics.getInstance().apply {
                        setCustomKey("code", error.code)
                        setCustomKey("message", error.message)
                        setCustomKey("domain", error.domain)
                        setCustomKey("responseInfo", error.responseInfo?.toString().orEmpty())
                        setCustomKey("ads", error.toString())
                    }
                    val exception = FailLoadAdException()
                    exception.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(exception)
                    // Clearing the field lets a later call load again.
                    interstitialAdmob = null
                }

                override fun onAdLoaded(ad: InterstitialAd) {
                    super.onAdLoaded(ad)
                    interstitialAdmob = ad
                    // Attaching the full-screen callback here ties the shown ad's events to this
                    // activity.
                    interstitialAdmob?.fullScreenContentCallback = FullScreenAdCallback(this@BaseActivity)
                }
            }
        )
    }

    /**
     * On the alert path this returns without invoking the callback, which is passed to
     * showRatingAlert instead.
     */
    fun showRatingPromptThen(callback: (() -> Unit)?) {
        val sharedPref = getRatingPreferences().sharedPreferences
        if (sharedPref.getBoolean("SHOW_ALERT_RATING_APP", true)) {
            val actionClicked = getRatingPreferences().sharedPreferences
                .getInt("ACTION_CLICK_COUNT", 0)
            // The comparison is strictly greater: with a threshold of 5, a count of 6 shows the
            // alert, while a count of 5 runs the callback at once.
            if (actionClicked > FirebaseRemoteConfig.getInstance().getLong("numberOfClickToRatingApp").toInt()) {
                runOnUiThread { ImageBindingAdapters.showRatingAlert(this, callback) }
                return
            }
        }
        callback?.invoke()
    }

    fun showInterstitialThen(callback: () -> Unit) {
        // adType is read again on each call, so it matches the SDK set up in onCreate only if
        // remote config has not changed since then.
        val adType = when (Firebase.remoteConfig.getString("adType")) {
            "applovin" -> AdType.APPLOVIN
            else -> AdType.ADMOB
        }
        when (adType) {
            AdType.ADMOB -> {
                interstitialAdmob?.let {
                    pendingAdCallback = callback
                    // The callback is not run here; it waits in pendingAdCallback.
                    SpecialsBridge.interstitialAdShow(it, this)
                } ?: callback.invoke()
            }

            AdType.APPLOVIN -> {
                // Comparing with true treats a null interstitial as not ready.
                if (interstitialMax?.isReady == true) {
                    pendingAdCallback = callback
                    interstitialMax?.showAd()
                } else {
                    callback.invoke()
                }
            }
        }
    }

    companion object {
        /**
         * Stops whatever the receiver is playing, then replaces the queue with one item. The title
         * falls back to the app name. Answers whether the receiver was given the item.
         */
        fun castMedia(context: BaseActivity, url: String?, title: String?, mediaId: String?): Boolean {
            try {
                // Stopping first clears the receiver's current media before the new queue is set.
                context.getCastContext().sessionManager.currentCastSession?.remoteMediaClient?.stop()
                val image = MediaMetadata.Builder().apply {
                    setTitle(title ?: context.getString(R.string.app_name))
                }.build()
                // This is set before the items so that playback starts once the item loads.
                context._castPlayer.playWhenReady = true
                context._castPlayer.setMediaItems(
                    listOf(
                        MediaItem.Builder()
                            .apply {
                                // A null url gives an item with no URI.
                                setUri(url?.let { Uri.parse(it) })
                                mediaId?.let { setMediaId(it) }
                                setMediaMetadata(image)
                            }
                            .build()
                    )
                )
                // true only means the calls above returned without throwing.
                return true
            } catch (e: Exception) {
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
                return false
            }
        }
    }
}
