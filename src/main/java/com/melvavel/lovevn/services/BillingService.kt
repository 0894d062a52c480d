/*
 * Connects a Play Billing client to an activity's lifecycle. On create it starts the connection.
 * Once setup succeeds, it asks for details of three subscription SKUs, which it stores in
 * skuDetailsList, and fetches the user's existing subscriptions. Those subscriptions go through
 * handlePurchases, which acknowledges each purchased item that is not yet acknowledged. On destroy
 * the connection is closed if the client is ready, and a lost service connection calls
 * startConnection again, so the class keeps reconnecting for as long as it lives.
 */
package com.melvavel.lovevn.services

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener

class BillingService(val activity: Activity) : LifecycleObserver {
    private var connectionReady: Boolean = true
    private var purchaseUpdatesEnabled: Boolean = true
    private var retryEnabled: Boolean = true
    /**
     * Null until the SKU query succeeds with a non-null list; a failed query leaves the earlier
     * value in place.
     */
    var skuDetailsList: List<SkuDetails>? = null

    /**
     * Built once per service; purchase updates reported by the client are forwarded to
     * CallbackAdapter along with this service and 0.
     */
    val billingClient =
        BillingClient.newBuilder(
            activity,
        ).enablePendingPurchases().setListener { billingResult, purchases ->

            app.callbacks.CallbackAdapter(this, 0).onPurchasesUpdated(billingResult, purchases)
        }.build()

    fun handlePurchases(purchases: List<Purchase>?) {
        purchases?.forEach {
            val purchaseState = it.purchaseState
            // Only PURCHASED counts; pending, unspecified and any other state leave the purchase
            // untouched here.
            val isPurchased =
                when (purchaseState) {
                    Purchase.PurchaseState.PENDING -> false
                    Purchase.PurchaseState.PURCHASED -> true
                    Purchase.PurchaseState.UNSPECIFIED_STATE -> false
                    else  -> false
                }

            if (isPurchased) {
                val isAcknowledged = it.isAcknowledged
                // Purchases that are already acknowledged need nothing more
                if (isAcknowledged) {
                    return@forEach
                }
                val purchaseToken: String? = it.purchaseToken
                if (purchaseToken == null) {
                    // Throwing ends the whole forEach, so purchases after this one in the list are
                    // not acknowledged.
                    throw IllegalArgumentException("Purchase token must be set")
                }
                val acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchaseToken).build()
                val acknowledgeListener = AcknowledgePurchaseResponseListener { _ -> }
                // Acknowledgement runs asynchronously and the empty listener discards its result.
                billingClient.acknowledgePurchase(acknowledgeParams, acknowledgeListener)
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun disconnectBilling() {
        if (billingClient.isReady()) {
            billingClient.endConnection()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun startConnection() {
        val stateListener = object : BillingClientStateListener {

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Response code 0 is BillingClient.BillingResponseCode.OK; any other code skips
                // both queries, and nothing retries them.
                if (billingResult.responseCode == 0) {
                    val skuList = listOf(
                        "remove_player_banner",
                        "remove_link_full_screen_ad",
                        "enable_cast_live_stream"
                    )
                    val skus = ArrayList(skuList)
                    val skuDetailsListener = SkuDetailsResponseListener { result, skuDetails ->
                        if (result.responseCode == 0 && skuDetails != null) {
                            skuDetailsList = skuDetails
                        }
                    }
                    billingClient.querySkuDetailsAsync(
                        SkuDetailsParams.newBuilder().setSkusList(skus).setType("subs").build(),
                        skuDetailsListener
                    )

                    val purchasesListener = PurchasesResponseListener { _, purchases ->
                        handlePurchases(purchases)
                    }
                    billingClient.queryPurchasesAsync("subs", purchasesListener)
                }
            }

            override fun onBillingServiceDisconnected() {
                // Reconnects at once, with no delay and no attempt limit.
                startConnection()
            }
        }

        billingClient.startConnection(stateListener)
    }

    companion object
}
