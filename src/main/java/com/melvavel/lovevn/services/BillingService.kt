package com.melvavel.lovevn.services

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import billing.AcknowledgeErrorCallback
import billing.AcknowledgeListener
import billing.AcknowledgeParams
import billing.BackgroundTask
import billing.BillingClientImpl
import billing.BillingClientStateListener
import billing.BillingResult
import billing.BillingResults
import billing.BillingServiceConnection
import billing.ErrorCallback
import billing.ProductId
import billing.PurchasesListener
import billing.SkuDetailsErrorCallback
import billing.SkuDetailsListener
import billing.SkuDetailsQuery
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.internal.play_billing.zzu

class BillingService(private val activity: Activity) : LifecycleObserver {
    private var connectionReady: Boolean = true
    private var purchaseUpdatesEnabled: Boolean = true
    private var retryEnabled: Boolean = true
    private lateinit var skuDetailsList: List<SkuDetails>

    private val billingClient =
        BillingClientImpl(
            true,
            activity,
        ) { billingResult, purchases ->

            handlePurchases(purchases)
        }

    fun handlePurchases(purchases: List<Purchase>?) {
        purchases?.forEach {
            // A raw state of 4 means pending, anything else counts as purchased
            val purchaseState =
                if (it.c.optInt("purchaseState", 1) != 4) Purchase.PurchaseState.PURCHASED
                else Purchase.PurchaseState.PENDING
            val isPurchased =
                when (purchaseState) {
                    Purchase.PurchaseState.PENDING -> false
                    Purchase.PurchaseState.PURCHASED -> true
                    Purchase.PurchaseState.UNSPECIFIED_STATE -> false
                    else  -> false
                }

            if (isPurchased) {
                val isAcknowledged = it.c.optBoolean("acknowledged", true)
                // Fails on purchases that are already acknowledged
                if (isAcknowledged) {
                    throw NullPointerException()
                }
                val json = it.c
                val purchaseToken: String? = json.optString("token", json.optString("purchaseToken"))
                if (purchaseToken == null) {
                    throw IllegalArgumentException("Purchase token must be set")
                }
                val acknowledgeParams = AcknowledgeParams()
                acknowledgeParams.purchaseToken = purchaseToken
                val acknowledgeListener = AcknowledgeListener { _ -> throw NullPointerException() }
                if (!billingClient.isReady()) {
                    acknowledgeListener.onAcknowledgeResponse(BillingResults.SERVICE_DISCONNECTED)
                } else if (TextUtils.isEmpty(acknowledgeParams.purchaseToken)) {
                    zzb.zzo("BillingClient", "Please provide a valid purchase token.")
                    acknowledgeListener.onAcknowledgeResponse(BillingResults.INVALID_PURCHASE_TOKEN)
                } else if (!billingClient.acknowledgeSupported) {
                    acknowledgeListener.onAcknowledgeResponse(BillingResults.FEATURE_NOT_SUPPORTED)
                } else if (billingClient.executeAsync(
                        BackgroundTask(billingClient, acknowledgeParams, acknowledgeListener, 1),
                        30000L,
                        AcknowledgeErrorCallback(acknowledgeListener),
                        billingClient.uiHandler(),
                    ) == null
                ) {
                    acknowledgeListener.onAcknowledgeResponse(billingClient.errorResult())
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun disconnectBilling() {
        if (billingClient.isReady()) {
            try {
                billingClient.broadcastManager.destroy()
                if (billingClient.serviceConnection != null) {
                    val connection = billingClient.serviceConnection
                    synchronized(connection.lock) {
                        connection.listener = null
                        connection.disconnected = true
                    }
                }
                if (billingClient.serviceConnection != null && billingClient.service != null) {
                    zzb.zzn("BillingClient", "Unbinding from service.")
                    billingClient.context.unbindService(billingClient.serviceConnection)
                    billingClient.serviceConnection = null
                }
                billingClient.service = null
                val executorService = billingClient.executorService
                if (executorService != null) {
                    executorService.shutdownNow()
                    billingClient.executorService = null
                }
            } catch (e: Exception) {
                zzb.zzp("BillingClient", "There was an exception while ending connection!", e)
            } finally {
                billingClient.clientState = 3
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun startConnection() {
        val stateListener = object : BillingClientStateListener {

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == 0) {
                    val skuList = listOf(
                        "remove_player_banner",
                        "remove_link_full_screen_ad",
                        "enable_cast_live_stream"
                    )
                    val skus = ArrayList(skuList)
                    val skuDetailsListener = SkuDetailsListener { result, skuDetails ->
                        if (result.responseCode == 0 && skuDetails != null) {
                            skuDetailsList = skuDetails
                        }
                    }
                    if (!billingClient.isReady()) {
                        skuDetailsListener.onSkuDetailsResponse(BillingResults.SERVICE_DISCONNECTED, null)
                    } else if (!TextUtils.isEmpty("subs")) {
                        val productIds = ArrayList<ProductId>()
                        for (sku in skus) {
                            if (TextUtils.isEmpty(sku)) {
                                throw IllegalArgumentException("SKU must be set.")
                            }
                            productIds.add(ProductId(sku))
                        }
                        if (billingClient.executeAsync(
                                SkuDetailsQuery(billingClient, "subs", productIds, skuDetailsListener),
                                30000L,
                                SkuDetailsErrorCallback(skuDetailsListener),
                                billingClient.uiHandler(),
                            ) == null
                        ) {
                            skuDetailsListener.onSkuDetailsResponse(billingClient.errorResult(), null)
                        }
                    } else {
                        zzb.zzo("BillingClient", "Please fix the input params. SKU type can't be empty.")
                        skuDetailsListener.onSkuDetailsResponse(BillingResults.EMPTY_SKU_TYPE, null)
                    }

                    val purchasesListener = PurchasesListener { _, purchases ->
                        handlePurchases(purchases)
                    }
                    if (!billingClient.isReady()) {
                        purchasesListener.onQueryPurchasesResponse(BillingResults.SERVICE_DISCONNECTED, zzu.zzl())
                    } else if (TextUtils.isEmpty("subs")) {
                        zzb.zzo("BillingClient", "Please provide a valid product type.")
                        purchasesListener.onQueryPurchasesResponse(BillingResults.INVALID_PRODUCT_TYPE, zzu.zzl())
                    } else if (billingClient.executeAsync(
                            BackgroundTask(billingClient, "subs", purchasesListener, 0),
                            30000L,
                            ErrorCallback(purchasesListener, 0),
                            billingClient.uiHandler(),
                        ) == null
                    ) {
                        purchasesListener.onQueryPurchasesResponse(billingClient.errorResult(), zzu.zzl())
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
                startConnection()
            }
        }

        if (billingClient.isReady()) {
            zzb.zzn("BillingClient", "Service connection is valid. No need to re-initialize.")
            stateListener.onBillingSetupFinished(BillingResults.ALREADY_CONNECTED)
        } else if (billingClient.clientState == 1) {
            zzb.zzo("BillingClient", "Client is already in the process of connecting to billing service.")
            stateListener.onBillingSetupFinished(BillingResults.CONNECTION_IN_PROGRESS)
        } else if (billingClient.clientState == 3) {
            zzb.zzo("BillingClient", "Client was already closed and can't be reused. Please create another instance.")
            stateListener.onBillingSetupFinished(BillingResults.SERVICE_DISCONNECTED)
        } else {
            billingClient.clientState = 1
            val broadcastManager = billingClient.broadcastManager
            val filter = IntentFilter("com.android.vending.billing.PURCHASES_UPDATED")
            filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING")
            val receiver = broadcastManager.receiver
            val receiverContext = broadcastManager.context
            if (!receiver.registered) {
                receiverContext.registerReceiver(receiver.manager.receiver, filter)
                receiver.registered = true
            }
            zzb.zzn("BillingClient", "Starting in-app billing setup.")
            billingClient.serviceConnection = BillingServiceConnection(billingClient, stateListener)
            val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
            intent.setPackage("com.android.vending")
            val services: List<ResolveInfo>? =
                billingClient.context.packageManager.queryIntentServices(intent, 0)
            if (services != null && services.isNotEmpty()) {
                val serviceInfo: ServiceInfo? = services[0].serviceInfo
                if (serviceInfo != null) {
                    val packageName = serviceInfo.packageName
                    val name = serviceInfo.name
                    if ("com.android.vending" == packageName && name != null) {
                        val componentName = ComponentName(packageName, name)
                        val bindIntent = Intent(intent)
                        bindIntent.component = componentName
                        bindIntent.putExtra("playBillingLibraryVersion", billingClient.libraryVersion)
                        if (billingClient.context.bindService(
                                bindIntent,
                                billingClient.serviceConnection,
                                Context.BIND_AUTO_CREATE
                            )
                        ) {
                            zzb.zzn("BillingClient", "Service was bonded successfully.")
                            return
                        }
                        zzb.zzo("BillingClient", "Connection to Billing service is blocked.")
                    } else {
                        zzb.zzo("BillingClient", "The device doesn't have valid Play Store.")
                    }
                }
            }
            billingClient.clientState = 0
            zzb.zzn("BillingClient", "Billing service unavailable on device.")
            stateListener.onBillingSetupFinished(BillingResults.BILLING_UNAVAILABLE)
        }
    }

    companion object
}
