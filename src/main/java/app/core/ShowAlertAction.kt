/*
 * Sets up a purchase prompt that cannot be cancelled. The positive button starts the billing flow
 * for one fixed SKU, and the negative button reports false to the caller.
 */
package app.core

import app.ads.BaseActivity
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetails
import com.melvavel.lovevn.services.BillingService

class ShowAlertAction(private val holder: BaseActivity, private val onResult: (Boolean) -> Unit) :
    (AlertBuilder) -> Unit {
    override fun invoke(alert: AlertBuilder) {
        alert.cancelable = false
        alert.positiveButton {
            val billingService = holder.billingService.value
            val product = billingService.skuDetailsList?.find {
                it.sku == "enable_cast_live_stream"
            } ?: return@positiveButton
            launchBillingFlow(billingService, product)
        }
        alert.negativeButton("Cancel") {
            onResult(false)
        }
    }

    // Builds the purchase parameters for the SKU and starts the purchase screen
    private fun launchBillingFlow(billingService: BillingService, skuDetails: SkuDetails) {
        val billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
        billingService.billingClient.launchBillingFlow(billingService.activity, billingFlowParams)
    }

}
