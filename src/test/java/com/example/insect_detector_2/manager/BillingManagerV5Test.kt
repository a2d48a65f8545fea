/*
 * Robolectric tests of how purchases set the ads-free and premium preferences. The shared
 * BillingClient.testPurchases list plays the store's owned purchases. The manager is called and
 * the main looper drained before the preferences are read.
 */
package com.example.insect_detector_2.manager

import android.app.Activity
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.example.insect_detector_2.manager.PreferenceManager.Key
import com.example.insect_detector_2.utils.Constants.ITEM_SKU_PRO_USER_SUB
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BillingManagerV5Test {
    private val preferences = PreferenceManager(RuntimeEnvironment.getApplication())
    private val billing = BillingManagerV5(RuntimeEnvironment.getApplication(), preferences)
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Read afresh on every access, with false when never written.
     */
    private val isPremium get() = preferences.getBoolean(Key.IS_APP_PREMIUM, false)
    private val isAdsFree get() = preferences.getBoolean(Key.IS_APP_ADS_FREE, false)

    private fun settle() = shadowOf(Looper.getMainLooper()).idle()

    private fun storeHolds(product: String, state: Int) {
        // The token is built from the product id, so each product gets its own.
        BillingClient.testPurchases += Purchase(listOf(product), state, "token-$product")
    }

    /**
     * The list outlives the test, so it is emptied after each one.
     */
    @After
    fun emptyStore() = BillingClient.testPurchases.clear()

    @Test
    fun removeAdsAndSubscriptionOnTheStoreLeaveTheAppUnpaid() {
        // With nothing owned, starting both flows changes neither flag.
        billing.oneTimePurchase(activity, "remove_ads")
        billing.subscription(activity)
        settle()

        assertFalse(isAdsFree)
        assertFalse(isPremium)
    }

    @Test
    fun boughtPurchasesMakeTheAppAdsFreeThenPremium() {
        storeHolds("remove_ads", Purchase.PurchaseState.PURCHASED)
        billing.oneTimePurchase(activity, "remove_ads")
        settle()
        assertTrue(isAdsFree)
        assertFalse(isPremium)

        // The subscription adds premium, and every purchase in the list ends up acknowledged.
        storeHolds(ITEM_SKU_PRO_USER_SUB, Purchase.PurchaseState.PURCHASED)
        billing.subscription(activity)
        settle()
        assertTrue(isPremium)
        assertTrue(BillingClient.testPurchases.all { it.isAcknowledged })
    }

    @Test
    fun pendingPurchaseUnlocksNothing() {
        storeHolds(ITEM_SKU_PRO_USER_SUB, Purchase.PurchaseState.PENDING)
        billing.subscription(activity)
        settle()

        assertFalse(isPremium)
    }

    @Test
    fun startRenewsSettingsFromTheOwnedPurchases() {
        // Premium starts true while only remove_ads is owned, so the details call must turn
        // ads-free on and premium off according to what is owned.
        preferences.put(Key.IS_APP_PREMIUM, true)
        storeHolds("remove_ads", Purchase.PurchaseState.PURCHASED)

        billing.oneTimePurchaseDetails(ITEM_SKU_PRO_USER_SUB)
        settle()

        assertTrue(isAdsFree)
        assertFalse(isPremium)
    }
}
