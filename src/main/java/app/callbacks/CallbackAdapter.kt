/*
 * Adapts many callback interfaces to one object: each override casts [target] to the type it
 * expects and forwards the call, so an adapter must be given a target matching the interface it is
 * used as, or the cast throws ClassCastException. Where one interface serves several targets,
 * [kind] picks the branch and any unlisted kind falls to the else branch. Shared state lives only
 * in the targets, and two methods lock their target while changing it.
 */
package app.callbacks

import analytics.PlayerEventListener
import android.content.Context
import android.view.Display
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.fragments.HighlightListingFragment
import app.fragments.MatchListingFragment
import app.viewmodels.MatchGroupsFetchCoroutine
import app.viewmodels.HighlightListViewModel
import app.viewmodels.matchHighlightGroups
import app.viewmodels.MatchListViewModel
import auth.model.AuthResult
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.applovin.exoplayer2.h.u_2
import com.firebase.ui.auth.ErrorCodes
import com.firebase.ui.auth.FirebaseUiException
import com.firebase.ui.auth.IdpResponse
import com.firebase.ui.auth.KickoffActivity
import com.firebase.ui.auth.data.model.Resource
import com.firebase.ui.auth.data.model.User
import com.firebase.ui.auth.data.remote.AnonymousSignInHandler
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.exoplayer2.mediacodec.ScoreProvider
import com.google.android.exoplayer2.w_2
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.perf.config.RemoteConfigManager
import com.melvavel.lovevn.services.BillingService
import component.ComponentSlot
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import eventproxy.DeferredEventProxy
import eventsource.EventHandler
import eventsource.EventSource
import eventsource.PlaceholderEventSource
import framerelease.FrameReleaseHelper
import holder.ValueHolder
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ScheduledFuture
import kotlinx.coroutines.launch
import platform.ContextHelper
import playback.PlaybackSnapshot
import plugin.Plugin
import receiver.TriggerTarget
import supply.ObjectSupplier
import transport.TaskHost
import triggers.Trigger

// Shared callback implementation: every call is forwarded to [target]; [kind] selects the branch
// where one interface serves several kinds of target.
class CallbackAdapter(val target: Any, val kind: Int) : OnSuccessListener<Any?>,
    com.applovin.exoplayer2.l.p_2.a_2<Any>, com.applovin.exoplayer2.h.s_2.a_2,
    com.applovin.exoplayer2.c.i_2.a_2<com.applovin.exoplayer2.c.i_2>, Trigger, SynchronizationGuard.CriticalSection<Any?>,
    ListenerSet.Event<Any>, ScoreProvider<Any?>, FrameReleaseHelper.DisplayHelper.Listener, EventSource,
    Continuation<Any?, Any?>, Deferred.DeferredHandler<Any?>, OnCompleteListener<Any?>,
    SwipeRefreshLayout.OnRefreshListener, ObjectSupplier, OnFailureListener {

    /**
     * Runs under the proxy's monitor, so the source check and the registration act on one source
     * relative to other code that locks the proxy.
     */
    override fun register(handler: EventHandler) {
        val proxy = target as DeferredEventProxy
        synchronized(proxy) {
            // While only the placeholder source is present, keep the handler for the real source.
            if (proxy.source is PlaceholderEventSource) {
                // While the placeholder is present the handler is both queued here and registered
                // on the placeholder below; with a real source it is only registered.
                proxy.pendingHandlers.add(handler)
            }
            proxy.source.register(handler)
        }
    }

    override fun onDisplayChanged(display: Display?) {
        val helper = target as FrameReleaseHelper
        if (display != null) {
            // Refresh period in nanoseconds; the offset is 80% of it.
            helper.refreshPeriodNs = (1_000_000_000.0 / display.getRefreshRate()).toLong()
            // Example: at 60 Hz the period truncates to 16,666,666 ns and the offset is 16,666,666
            // * 80 / 100 = 13,333,332 ns, integer division dropping the fraction.
            helper.refreshOffsetNs = helper.refreshPeriodNs * 80 / 100
        } else {
            // A null display sets both fields to the same fixed negative value.
            helper.refreshPeriodNs = -9223372036854775807L
            helper.refreshOffsetNs = -9223372036854775807L
        }
    }

    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        val billingService = target as BillingService
        // Response code 0 is BillingClient's OK; any other code is ignored, and a null purchase
        // list is passed on as is.
        if (billingResult.responseCode == 0)
            billingService.handlePurchases(purchases)
    }

    override fun handle(provider: Provider<Any?>) {
        val componentSlot = target as ComponentSlot
        // The plugin is set and attached under the slot's lock; a null from the provider leaves
        // the slot empty and skips onAttached.
        synchronized(componentSlot) {
            componentSlot.plugin = provider.get() as Plugin?
            componentSlot.plugin?.onAttached()
        }
    }

    /**
     * Always returns null; the call is made only for the task's side effect.
     */
    override fun execute(): Any? {
        (target as TaskHost).task.perform()
        return null
    }

    override fun get(): Any? {
        // Kind 0 builds a new ContextHelper on every call; any other kind returns the holder's
        // current value.
        return when(kind) {
            0 -> ContextHelper(target as Context)
            else -> (target as ValueHolder).value
        }
    }

    override fun getScore(decoderInfo: Any?): Int {
        // Returns 1 when the check passes, 0 when it fails and -1 on DecoderQueryException; other
        // exceptions propagate.
        return try {
            if ((decoderInfo as com.google.android.exoplayer2.mediacodec.d_2).c(target as com.google.android.exoplayer2.m_2)) 1 else 0
        } catch (e: MediaCodecUtil.DecoderQueryException) {
            -1
        }
    }

    override fun invoke(listener: Any) {
        // Kinds 0, 5 and 6 expect dedicated listener types; any other kind expects a
        // PlayerEventListener and ignores target.
        when (kind) {
            0 -> com.applovin.exoplayer2.a.a_2.p(
                target as com.applovin.exoplayer2.a.b_2.a_2,
                listener as com.applovin.exoplayer2.a.b_2
            )
            5 -> {
                target as PlaybackSnapshot
                listener as w_2.c_2

                listener.I(target.payload)
            }
            6 -> {
                target as com.google.android.exoplayer2.j_2.b_2

                listener as w_2.c_2
                listener.N(target.`this$0`.N)
            }
            else -> (listener as PlayerEventListener).onEvent()
        }
    }

    override fun fire() {
        (target as TriggerTarget).onTriggered()
    }

    /**
     * Runs on any outcome of the task; cancel(false) does not interrupt the future if it is
     * already running.
     */
    override fun onComplete(task: Task<Any?>) {
        (target as ScheduledFuture<*>).cancel(false)
    }

    /**
     * Returns null, so the task chained by this continuation completes with a null result once the
     * latch is released.
     */
    override fun then(task: Task<Any?>): Any? {
        (target as CountDownLatch).countDown()
        return null
    }

    override fun onFailure(exception: Exception) {
        // Kind 0 ends the activity with result code 0 and an intent carrying a
        // PLAY_SERVICES_UPDATE_CANCELLED error that wraps the exception; kind 1 reports a failure
        // resource; any other kind passes target and exception to RemoteConfigManager.b.
        when(kind) {
            0 -> (target as KickoffActivity).finish(
                0,
                IdpResponse.from(FirebaseUiException(ErrorCodes.PLAY_SERVICES_UPDATE_CANCELLED, ErrorCodes.toFriendlyMessage(ErrorCodes.PLAY_SERVICES_UPDATE_CANCELLED), exception)).toIntent()
            )
            1 -> (target as AnonymousSignInHandler).setResult(Resource.forFailure(exception))
            else -> RemoteConfigManager.b(target as RemoteConfigManager, exception)
        }
    }

    override fun onRefresh() {
        // Kind 15 refreshes highlights and any other kind refreshes matches; both read the remote
        // flag allowGetData on each refresh and launch nothing when it is false.
        when (kind) {
            15 -> {
                val fragment = target as HighlightListingFragment
                if (FirebaseRemoteConfig.getInstance().getBoolean("allowGetData")) {
                    val viewModel = fragment.viewModelLazy.value as HighlightListViewModel
                    // viewModelScope cancels the fetch when the view model is cleared, and the IO
                    // dispatcher keeps it off the main thread.
                    viewModel.viewModelScope.launch(viewModel.dispatcher.io()) { matchHighlightGroups(viewModel) }
                }
            }
            else -> {
                val fragment = target as MatchListingFragment
                if (FirebaseRemoteConfig.getInstance().getBoolean("allowGetData")) {
                    val viewModel = fragment.viewModelLazy.value as MatchListViewModel
                    viewModel.viewModelScope.launch(viewModel.dispatcher.io()) { MatchGroupsFetchCoroutine(viewModel).fetch() }
                }
            }
        }

    }

    override fun onSuccess(result: Any?) {
        // Kind 0 expects an AuthResult; any other kind expects a Boolean, and another result type
        // throws ClassCastException.
        when (kind) {
            0 ->{
                target as AnonymousSignInHandler
                result as AuthResult
                // additionalUserInfo!! throws NullPointerException when the result has none, and
                // then no result is set.
                val newUser = result.additionalUserInfo!!.isNewUser
                val builder = IdpResponse.Builder(User("anonymous", null, null, null, null))
                builder.newUser = newUser
                target.setResult(Resource.forSuccess(builder.build()))
            }
            else -> RemoteConfigManager.a(target as RemoteConfigManager, result as Boolean)
        }
    }

    /**
     * Builds a new extractor from the target on each call.
     */
    override fun createProgressiveMediaExtractor(): com.applovin.exoplayer2.h.s_2 {
        return u_2.a_2.b(target as com.applovin.exoplayer2.e.l_2)
    }

    override fun releaseOutputBuffer(outputBuffer: com.applovin.exoplayer2.c.i_2) {
        com.applovin.exoplayer2.i.c_2.a(
            target as com.applovin.exoplayer2.i.c_2,
            outputBuffer as com.applovin.exoplayer2.i.k_2
        )
    }
}
