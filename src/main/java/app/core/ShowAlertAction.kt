package app.core

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import app.ads.BaseActivity
import billing.BuyIntentRequest
import billing.LegacyBuyIntentRequest
import billing.PurchaseFlowParams
import billing.PurchaseResult
import billing.PurchaseResults
import com.android.billingclient.api.ProxyBillingActivity
import com.android.billingclient.api.SkuDetails
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.internal.play_billing.zzu
import com.google.android.gms.internal.play_billing.zzz
import com.melvavel.lovevn.services.BillingService
import com.safedk.android.utils.Logger
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Configures the cast live-stream purchase dialog. onResult is called only from Cancel, with
 * false. The positive button starts billing and reports nothing here.
 */
class ShowAlertAction(private val holder: BaseActivity, private val onResult: (Boolean) -> Unit) :
    (AlertBuilder) -> Unit {
    override fun invoke(alert: AlertBuilder) {
        // Back presses and outside taps do not dismiss the dialog; the user must pick a button.
        alert.cancelable = false
        alert.setPositiveAction {
            val billingService = holder.billingService.value
            // If the product list is not loaded yet or lacks this product id, the button does
            // nothing.
            val product = billingService.skuDetailsList?.find {
                it.b.optString("productId") == "enable_cast_live_stream"
            } ?: return@setPositiveAction
            launchBillingFlow(billingService, product)
        }
        alert.negativeButton("Cancel") {
            onResult(false)
        }
    }

    // startActivity wrapped with SafeDK call logging
    private fun startActivitySafe(activity: Activity, intent: Intent?) {
        // The call is logged before the null check, so null intents are logged too.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
        if (intent == null) {
            return
        }
        activity.startActivity(intent)
    }

    // Builds the purchase parameters for the SKU and starts the purchase screen
    private fun launchBillingFlow(billingService: BillingService, skuDetails: SkuDetails) {
        // The list always holds one SKU, so the multi-SKU checks below apply only if more items
        // are added.
        val skuDetailsList = listOf(skuDetails)
        require(skuDetailsList.isNotEmpty()) { "Details of the products must be provided." }
        require(skuDetailsList.none { it == null }) { "SKU cannot be null." }
        // play_pass_subs items skip both checks. Every other item must match the type and package
        // name of the first item.
        if (skuDetailsList.size > 1) {
            val details = skuDetailsList[0]
            val skuType = details.a()
            val packageName = details.b.optString("packageName")
            skuDetailsList.forEach { skuDetails ->
                require(
                    skuType == "play_pass_subs"
                            || skuDetails.a() == "play_pass_subs"
                            || skuType == skuDetails.a()
                )
                { "SKUs should have the same type." }
            }
            skuDetailsList.forEach { skuDetails ->
                require(
                    skuType == "play_pass_subs"
                            || skuDetails.a() == "play_pass_subs"
                            || packageName == skuDetails.b.optString("packageName")
                )
                { "All SKUs must have the same package name." }
            }
        }
        val billingFlowParams = PurchaseFlowParams().apply {
            // True when the first SKU carries a package name. This alone makes the request need
            // extra-params support below.
            this.hasPackageName = skuDetailsList.isNotEmpty()
                    && skuDetailsList[0].b.optString("packageName").isNotEmpty()
            this.accountId = null
            this.profileId = null
            updateParams = PurchaseFlowParams.UpdateParams().apply {
                this.oldPurchaseToken = null
                this.replacementMode = 0
            }
            this.selectedSkuDetails = ArrayList(skuDetailsList)
            this.productDetailsParamsList = zzu.zzl()
            this.personalizedOffer = false
        }
        val hasConflictingUpdateParams: Boolean =
            if (TextUtils.isEmpty(null as String?)
                && TextUtils.isEmpty(null as String?)
            ) {
                false
            } else {
                !TextUtils.isEmpty(null as String?)
            }
        require(!hasConflictingUpdateParams) {
            "Please provide Old SKU purchase information(token/id) or original external transaction id, not both."
        }
        val billingClient = billingService.billingClient
        val activity = billingService.activity
        // An unready client reports SERVICE_DISCONNECTED through its result callback instead of
        // throwing.
        if (!billingClient.isReady()) {
            billingClient.deliverResult(PurchaseResults.SERVICE_DISCONNECTED)
            return
        }
        val purchaseSkuDetails = ArrayList<SkuDetails>()
        purchaseSkuDetails.addAll(billingFlowParams.selectedSkuDetails)
        val productDetailsParams = billingFlowParams.productDetailsParamsList
        val skuDetails = zzz.zza(purchaseSkuDetails, null) as SkuDetails?
        val productParams = zzz.zza(productDetailsParams, null) as PurchaseFlowParams.ProductParams?
        if (skuDetails == null) {
            throw NullPointerException()
        }
        val productId = skuDetails.b.optString("productId")
        val type: String = skuDetails.a()
        // These checks run in order. Only the first unsupported feature is reported, and no
        // request is sent.
        if ("subs" == type && !billingClient.subscriptionsSupported) {
            zzb.zzo("BillingClient", "Current client doesn't support subscriptions.")
            billingClient.deliverResult(PurchaseResults.SUBSCRIPTIONS_NOT_SUPPORTED)
            return
        } else if ((billingFlowParams.accountId != null
                    || billingFlowParams.profileId != null
                    || billingFlowParams.updateParams.replacementMode != 0
                    || billingFlowParams.hasPackageName
                    || billingFlowParams.personalizedOffer)
            && !billingClient.extraParamsSupported
        ) {
            zzb.zzo("BillingClient", "Current client doesn't support extra params for buy intent.")
            billingClient.deliverResult(PurchaseResults.EXTRA_PARAMS_NOT_SUPPORTED)
            return
        } else if (purchaseSkuDetails.size > 1
            && !billingClient.multiItemSupported
        ) {
            zzb.zzo("BillingClient", "Current client doesn't support multi-item purchases.")
            billingClient.deliverResult(PurchaseResults.MULTI_ITEM_NOT_SUPPORTED)
            return
        } else if (productDetailsParams.isNotEmpty() && !billingClient.productDetailsSupported) {
            zzb.zzo("BillingClient", "Current client doesn't support purchases with ProductDetails.")
            billingClient.deliverResult(PurchaseResults.PRODUCT_DETAILS_NOT_SUPPORTED)
            return
        }
        val future: Future<*> =
            if (billingClient.extraParamsSupported) {
                val bundle: Bundle = zzb.zzf(
                    billingFlowParams,
                    billingClient.apiV9Supported,
                    billingClient.pendingPurchasesEnabled,
                    billingClient.userChoiceBillingEnabled,
                    billingClient.clientVersion
                )

                if (!skuDetailsList.isEmpty()) {
                    val harmfulAppIds: ArrayList<String> =
                        ArrayList<String>()
                    val vrAppIds: ArrayList<String> =
                        ArrayList<String>()
                    val capabilityIds: ArrayList<String> =
                        ArrayList<String>()
                    val capabilityBehaviours: ArrayList<Int> =
                        ArrayList<Int>()
                    val securityPolicyId: ArrayList<String> =
                        ArrayList<String>()
                    var skuUseOfferId: Boolean = false
                    var skusUseOfferIds: Boolean = false
                    var skuUseOfferType: Boolean = false
                    var skuUseSdpReplaceId: Boolean = false
                    // Each of the offer-token, offer-id, offer-type and docid lists gets exactly
                    // one entry per SKU, blank or 0 when absent, so their indexes stay aligned
                    // with skuDetailsList. skuDetailsTokens keeps only non-empty tokens.
                    for (sku in skuDetailsList) {
                        if (!sku.b.optString("skuDetailsToken").isEmpty()) {
                            harmfulAppIds.add(
                                sku.b.optString(
                                    "skuDetailsToken"
                                )
                            )
                        }
                        // The camelCase key is read first; the snake_case key is only a fallback.
                        var skuVrToken: String = sku.b.optString("offerIdToken")
                        if (skuVrToken.isEmpty()) {
                            skuVrToken = sku.b.optString("offer_id_token")
                        }
                        val skuCapabilityId: String = sku.b.optString("offer_id")
                        val skuCapabilityBehaviour: Int = sku.b.optInt("offer_type")
                        val skuSdpId: String = sku.b.optString("serializedDocid")
                        vrAppIds.add(skuVrToken)
                        val skuUseVrToken: Boolean =
                            !TextUtils.isEmpty(skuVrToken)
                        skuUseOfferId = skuUseOfferId || skuUseVrToken
                        capabilityIds.add(skuCapabilityId)
                        val skuUseCapabilityId: Boolean =
                            !TextUtils.isEmpty(skuCapabilityId)
                        skusUseOfferIds = skusUseOfferIds || skuUseCapabilityId
                        capabilityBehaviours.add(skuCapabilityBehaviour)
                        skuUseOfferType =
                            skuUseOfferType or (skuCapabilityBehaviour != 0)
                        val skuUseSdpId: Boolean = !TextUtils.isEmpty(skuSdpId)
                        skuUseSdpReplaceId = skuUseSdpReplaceId || skuUseSdpId
                        securityPolicyId.add(skuSdpId)
                    }
                    // Each list is sent only if at least one SKU had a non-empty or non-zero
                    // value. Otherwise its key is left out of the bundle.
                    if (harmfulAppIds.isNotEmpty()) {
                        bundle.putStringArrayList("skuDetailsTokens", harmfulAppIds)
                    }
                    if (skuUseOfferId) {
                        bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", vrAppIds)
                    }
                    if (skusUseOfferIds) {
                        bundle.putStringArrayList("SKU_OFFER_ID_LIST", capabilityIds)
                    }
                    if (skuUseOfferType) {
                        bundle.putIntegerArrayList(
                            "SKU_OFFER_TYPE_LIST", capabilityBehaviours
                        )
                    }
                    if (skuUseSdpReplaceId) {
                        bundle.putStringArrayList(
                            "SKU_SERIALIZED_DOCID_LIST", securityPolicyId
                        )
                    }
                    // The first SKU is the main item; the rest go, in order, into additionalSkus
                    // and additionalSkuTypes. For example, with 3 SKUs both lists hold entries for
                    // items 1 and 2.
                    if (skuDetailsList.size > 1) {
                        val additionalSkuIds: ArrayList<String> = ArrayList<String>(
                            skuDetailsList.size - 1
                        )
                        val additionalSkuTypes: ArrayList<String> = ArrayList<String>(
                            skuDetailsList.size - 1
                        )
                        for (i: Int in 1 until skuDetailsList.size) {
                            additionalSkuIds.add(skuDetailsList[i].b.optString("productId"))
                            additionalSkuTypes.add(skuDetailsList[i].a())
                        }
                        bundle.putStringArrayList("additionalSkus", additionalSkuIds)
                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                    }
                } else {
                    val additionalSkuIds: ArrayList<String> = ArrayList<String>(productDetailsParams.size - 1)
                    val additionalSkuTypes: ArrayList<String> = ArrayList<String>(productDetailsParams.size - 1)
                    val skuDetailsTokens: ArrayList<String> = ArrayList<String>()
                    val vrAppIds: ArrayList<String> =
                        ArrayList<String>()
                    if (productDetailsParams.size > 0) {
                        throw NullPointerException()
                    }
                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", vrAppIds)
                    if (skuDetailsTokens.isNotEmpty()) {
                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                    }
                    if (additionalSkuIds.isNotEmpty()) {
                        bundle.putStringArrayList("additionalSkus", additionalSkuIds)
                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                    }
                }
                // A token list in the bundle requires offer-token support. Otherwise the flow
                // stops before any request is sent.
                if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.offerTokenSupported) {
                    billingClient.deliverResult(PurchaseResults.OFFER_TOKEN_NOT_SUPPORTED)
                    return
                }
                // Set when the SKU carries a package name. It makes the 15 branch of billingType
                // selectable.
                var subscriptionUpdate: Boolean = false
                if (!TextUtils.isEmpty(skuDetails.b.optString("packageName"))) {
                    bundle.putString("skuPackageName", skuDetails.b.optString("packageName"))
                    subscriptionUpdate = true
                } else if (productParams != null) {
                    throw NullPointerException()
                }
                if (!TextUtils.isEmpty(null as String?)) {
                    bundle.putString("accountName", null as String?)
                }
                // The proxy package is taken from the activity's launch intent. If that package is
                // not installed, its version is sent as "package not found".
                val activityIntent = activity.intent
                if (activityIntent == null) {
                    zzb.zzo("BillingClient", "Activity's intent is null.")
                } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                    val proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE")
                    bundle.putString("proxyPackage", proxyPackage)
                    try {
                        bundle.putString(
                            "proxyPackageVersion",
                            billingClient.context.packageManager.getPackageInfo(proxyPackage!!, 0).versionName
                        )
                    } catch (e: PackageManager.NameNotFoundException) {
                        bundle.putString("proxyPackageVersion", "package not found")
                    }
                }
                // The first matching condition wins. For example, with apiV9Supported true and
                // apiV15Supported false, the value is 9. With neither product-details support nor
                // v9 support, it falls back to 6.
                var billingType: Int
                billingType = if (billingClient.productDetailsSupported && !productDetailsParams.isEmpty()) {
                    17
                } else if (billingClient.apiV15Supported && subscriptionUpdate) {
                    15
                } else if (billingClient.apiV9Supported) {
                    9
                } else {
                    6
                }
                billingClient.executeAsync(
                    BuyIntentRequest(
                        billingClient, billingType, productId, type, billingFlowParams, bundle
                    ), 5000L, null, billingClient.handler
                )
            } else {
                billingClient.executeAsync(
                    LegacyBuyIntentRequest(
                        billingClient, productId, type
                    ), 5000L, null, billingClient.handler
                )
            }
        val intent: Intent
        try {
            // Blocks the calling thread for up to 5000 ms while the request completes.
            val bundle: Bundle = future.get(
                5000,
                TimeUnit.MILLISECONDS
            ) as Bundle
            val responseCode: Int = zzb.zzb(bundle, "BillingClient")
            val debugMessage: String = zzb.zzk(bundle, "BillingClient")
            // A non-zero code is delivered with its debug message, and no purchase screen is
            // opened.
            if (responseCode != 0) {
                zzb.zzo("BillingClient", "Unable to buy item, Error response code: $responseCode")
                val result: PurchaseResult = PurchaseResult()
                result.responseCode = responseCode
                result.debugMessage = debugMessage
                billingClient.deliverResult(result)
                return
            }
            // ProxyBillingActivity receives the PendingIntent under the BUY_INTENT extra.
            intent = Intent(activity, ProxyBillingActivity::class.java)
            intent.putExtra("BUY_INTENT", bundle.getParcelable<PendingIntent>("BUY_INTENT"))
            startActivitySafe(activity, intent)
        } catch (e: TimeoutException) {
            zzb.zzp("BillingClient", "Time out while launching billing flow. Try to reconnect", e)
            billingClient.deliverResult(PurchaseResults.SERVICE_TIMEOUT)
            return
        } catch (e: CancellationException) {
            zzb.zzp("BillingClient", "Time out while launching billing flow. Try to reconnect", e)
            billingClient.deliverResult(PurchaseResults.SERVICE_TIMEOUT)
            return
        } catch (e: Exception) {
            zzb.zzp("BillingClient", "Exception while launching billing flow. Try to reconnect", e)
            billingClient.deliverResult(PurchaseResults.SERVICE_DISCONNECTED)
            return
        }
        val result: PurchaseResult = PurchaseResults.OK
        return
    }

}
