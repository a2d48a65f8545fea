/*
 * Every public call goes through whenConnected. It runs its block at once when the client is
 * ready, or else after a successful connection; a failed setup drops the block. queryProduct
 * passes the first matching ProductDetails on, either to read a price or to open the purchase
 * flow. Results come back in onPurchasesUpdated and restore, which both use keyOf to map a
 * purchase to a setting, store that setting and then acknowledge the purchase.
 */
package com.example.insect_detector_2.manager

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.example.insect_detector_2.manager.PreferenceManager.Key
import com.example.insect_detector_2.utils.Constants
import com.example.insect_detector_2.utils.Constants.ITEM_SKU_PRO_USER_SUB
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Purchases through Google Play Billing: the premium subscription (IS_APP_PREMIUM) and one-time
 * products such as "remove_ads" (IS_APP_ADS_FREE). A setting is turned on only by a purchase that
 * the store reports as bought.
 */
@Singleton
class BillingManagerV5 @Inject constructor(
    context: Context,
    private val preferenceManager: PreferenceManager
) : PurchasesUpdatedListener {

    /**
     * The client reports purchase results to this class's onPurchasesUpdated, which is the path
     * where a new purchase turns a setting on.
     */
    private val billingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build()

    /** Reads the product's price into Constants.oneTimeProductPremiumPrice and renews both settings from the store's purchases. */
    fun oneTimePurchaseDetails(productId: String) = whenConnected {
        // Only the price is read here. A product without one-time offer details leaves the stored
        // price as it was.
        queryProduct(productId, ProductType.INAPP) { details ->
            details.oneTimePurchaseOfferDetails?.let { Constants.oneTimeProductPremiumPrice = it.formattedPrice }
        }
        restore(ProductType.INAPP, Key.IS_APP_ADS_FREE)
        restore(ProductType.SUBS, Key.IS_APP_PREMIUM)
    }

    fun oneTimePurchase(activity: Activity, productId: String) = whenConnected {
        // One-time products need no offer token, so null is passed.
        queryProduct(productId, ProductType.INAPP) { launchPurchase(activity, it, null) }
    }

    fun subscription(activity: Activity) = whenConnected {
        queryProduct(ITEM_SKU_PRO_USER_SUB, ProductType.SUBS) {
            // The first subscription offer is used. With no offers, the token is null.
            launchPurchase(activity, it, it.subscriptionOfferDetails?.firstOrNull()?.offerToken)
        }
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        // A cancel or an error leaves every setting as it was.
        if (result.responseCode != BillingResponseCode.OK) {
            Log.d(TAG, "onPurchasesUpdated: no purchase, code ${result.responseCode}")
            return
        }
        // Purchases that are still pending are skipped. For example, a bought subscription sets
        // IS_APP_PREMIUM, and any other bought product sets IS_APP_ADS_FREE.
        purchases.orEmpty().filter(::isBought).forEach {
            preferenceManager.put(keyOf(it), true)
            acknowledge(it)
        }
    }

    private fun whenConnected(block: () -> Unit) {
        // When the client is ready, the block runs right away on the caller's thread. Otherwise it
        // waits for setup and runs in the setup callback.
        if (billingClient.isReady) return block()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (result.responseCode == BillingResponseCode.OK) block()
            }

            override fun onBillingServiceDisconnected() {
                Log.d(TAG, "onBillingServiceDisconnected")
            }
        })
    }

    private fun queryProduct(productId: String, type: String, found: (ProductDetails) -> Unit) {
        val params = QueryProductDetailsParams(listOf(QueryProductDetailsParams.Product(productId, type)))
        billingClient.queryProductDetailsAsync(params) { result, productDetails ->
            val details = productDetails.firstOrNull()
            // An empty result or a non-OK code is only logged, so the caller's block never runs.
            if (result.responseCode == BillingResponseCode.OK && details != null) found(details)
            else Log.d(TAG, "queryProduct: $productId not found, code ${result.responseCode}")
        }
    }

    private fun launchPurchase(activity: Activity, details: ProductDetails, offerToken: String?) {
        val params = BillingFlowParams(listOf(BillingFlowParams.ProductDetailsParams(details, offerToken)))
        billingClient.launchBillingFlow(activity, params)
    }

    /** Sets key from whether the store holds a bought purchase of that kind, so a lapsed one turns it off. */
    private fun restore(type: String, key: Key) {
        billingClient.queryPurchasesAsync(type) { result, purchases ->
            if (result.responseCode != BillingResponseCode.OK) return@queryPurchasesAsync
            // Purchases whose keyOf differs from key are left out. This keeps, for example, a
            // subscription from setting IS_APP_ADS_FREE.
            val owned = purchases.filter { isBought(it) && keyOf(it) == key }
            // The setting is written even when the list is empty, so a purchase the store no
            // longer reports turns it off. A failed query changes nothing.
            preferenceManager.put(key, owned.isNotEmpty())
            owned.forEach(::acknowledge)
        }
    }

    private fun isBought(purchase: Purchase) = purchase.purchaseState == Purchase.PurchaseState.PURCHASED

    private fun keyOf(purchase: Purchase) =
        if (ITEM_SKU_PRO_USER_SUB in purchase.products) Key.IS_APP_PREMIUM else Key.IS_APP_ADS_FREE

    private fun acknowledge(purchase: Purchase) {
        // Purchases that are already acknowledged are skipped, so restore can run repeatedly
        // without repeating the call.
        if (purchase.isAcknowledged) return
        billingClient.acknowledgePurchase(AcknowledgePurchaseParams(purchase.purchaseToken)) {
            Log.d(TAG, "acknowledgePurchase: code ${it.responseCode}")
        }
    }

    companion object {
        private const val TAG = "BillingManagerV5"
    }
}
