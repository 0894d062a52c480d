/*
 * Runs BillingService as a lifecycle observer of a Robolectric ComponentActivity against this
 * build's BillingClient, whose companion purchases list all clients share. Tests fill that list
 * before startedService, because connecting, acknowledging and loading products are expected to
 * happen while the activity is created, and clearStore empties it after each test.
 */
package com.melvavel.lovevn.services

import androidx.activity.ComponentActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BillingServiceTest {
    @After
    fun clearStore() = BillingClient.purchases.clear()

    private fun startedService(): BillingService {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java)
        val service = BillingService(controller.get())
        controller.get().lifecycle.addObserver(service)
        // BillingClient here answers its listeners synchronously, inside the method that was
        // called.
        controller.create()
        return service
    }

    @Test
    fun setPurchaseIsAcknowledgedOnConnectAndTheProductsLoad() {
        val purchase = Purchase("""{"purchaseState":1,"acknowledged":false,"purchaseToken":"tok"}""")
        // purchaseState 4 reads as PENDING, so this purchase must stay unacknowledged even though
        // its token p is in the list.
        val pending = Purchase("""{"purchaseState":4,"acknowledged":false,"purchaseToken":"p"}""")
        BillingClient.purchases += listOf(purchase, pending)
        val service = startedService()
        assertTrue(purchase.isAcknowledged)
        assertFalse(pending.isAcknowledged)
        // querySkuDetailsAsync echoes each asked id, so this checks the ids the service requests
        // and their order.
        assertEquals(listOf("remove_player_banner", "remove_link_full_screen_ad", "enable_cast_live_stream"),
            service.skuDetailsList?.map { it.sku })
    }

    @Test
    fun acknowledgedPurchasesPassWithoutFailing() {
        BillingClient.purchases += Purchase("""{"purchaseState":1,"acknowledged":true,"purchaseToken":"tok"}""")
        val service = startedService()
        assertTrue(service.billingClient.isReady())
    }
}
