// Stand-in for Play Billing's client: no store is reached; it answers unpaid, and only a test's own call adds a purchase.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context

class BillingClient private constructor(private val listener: PurchasesUpdatedListener?) {
    private var ready = false

    fun isReady(): Boolean = ready

    /**
     * Becomes ready at once and reports OK inside this call; Play Billing connects to the Play
     * Store asynchronously and may report onBillingServiceDisconnected, which this never calls.
     */
    fun startConnection(listener: BillingClientStateListener) {
        ready = true
        listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))
    }

    fun endConnection() {
        ready = false
    }

    /** The catalogue holds every asked product id, of the asked type. */
    fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) {
        if (!ready) return listener.onSkuDetailsResponse(BillingResult(BillingResponseCode.SERVICE_DISCONNECTED), null)
        listener.onSkuDetailsResponse(BillingResult(BillingResponseCode.OK),
            params.skus.map { SkuDetails("{\"productId\":\"$it\",\"type\":\"${params.type}\"}") })
    }

    /**
     * type is ignored and every stored purchase is returned, whereas Play Billing returns only
     * purchases of the asked product type.
     */
    fun queryPurchasesAsync(type: String, listener: PurchasesResponseListener) {
        if (!ready) return listener.onQueryPurchasesResponse(BillingResult(BillingResponseCode.SERVICE_DISCONNECTED), emptyList())
        listener.onQueryPurchasesResponse(BillingResult(BillingResponseCode.OK), purchases.toList())
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        val purchase = purchases.find { it.purchaseToken == params.purchaseToken }
        if (!ready || purchase == null) {
            return listener.onAcknowledgePurchaseResponse(BillingResult(if (ready) BillingResponseCode.ITEM_NOT_OWNED else BillingResponseCode.SERVICE_DISCONNECTED))
        }
        purchase.json.put("acknowledged", true)
        listener.onAcknowledgePurchaseResponse(BillingResult(BillingResponseCode.OK))
    }

    /** No payment can be taken here: the flow ends unpaid. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val result = BillingResult(BillingResponseCode.BILLING_UNAVAILABLE)
        listener?.onPurchasesUpdated(result, null)
        return result
    }

    class Builder(private val context: Context) {
        private var listener: PurchasesUpdatedListener? = null
        fun enablePendingPurchases() = this
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        /**
         * No checks here, whereas Play Billing's build() throws when no purchases listener is set
         * or pending purchases are not enabled.
         */
        fun build() = BillingClient(listener)
    }

    object BillingResponseCode {
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val BILLING_UNAVAILABLE = 3
        const val ITEM_NOT_OWNED = 8
    }

    companion object {
        /** The account's purchases: none, unless a test adds one. */
        @JvmField val purchases = mutableListOf<Purchase>()

        @JvmStatic fun newBuilder(context: Context) = Builder(context)
    }
}

class BillingResult(val responseCode: Int)

/**
 * Takes JSON only and makes it public, which lets acknowledgePurchase edit it; Play Billing's
 * Purchase also takes a signature and keeps its JSON private.
 */
class Purchase(originalJson: String) {
    val json = org.json.JSONObject(originalJson)
    val purchaseState: Int get() = if (json.optInt("purchaseState", 1) != 4) PurchaseState.PURCHASED else PurchaseState.PENDING
    val isAcknowledged: Boolean get() = json.optBoolean("acknowledged", true)
    val purchaseToken: String get() = json.optString("token", json.optString("purchaseToken"))

    object PurchaseState {
        const val UNSPECIFIED_STATE = 0
        const val PURCHASED = 1
        const val PENDING = 2
    }
}

class SkuDetails(originalJson: String) {
    private val json = org.json.JSONObject(originalJson)
    val sku: String get() = json.optString("productId")
    val type: String get() = json.optString("type")
}

class SkuDetailsParams(val skus: List<String>, val type: String) {
    class Builder {
        private var skus: List<String> = emptyList()
        private var type = ""
        fun setSkusList(skus: List<String>) = apply { this.skus = skus }
        fun setType(type: String) = apply { this.type = type }
        fun build() = SkuDetailsParams(skus, type)
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}

class AcknowledgePurchaseParams(val purchaseToken: String) {
    class Builder {
        private var token = ""
        fun setPurchaseToken(token: String) = apply { this.token = token }
        fun build() = AcknowledgePurchaseParams(token)
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}

class BillingFlowParams(val skuDetails: SkuDetails?) {
    class Builder {
        private var skuDetails: SkuDetails? = null
        fun setSkuDetails(skuDetails: SkuDetails) = apply { this.skuDetails = skuDetails }
        fun build() = BillingFlowParams(skuDetails)
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

fun interface SkuDetailsResponseListener {
    fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: List<SkuDetails>?)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>)
}

fun interface AcknowledgePurchaseResponseListener {
    fun onAcknowledgePurchaseResponse(billingResult: BillingResult)
}
