// Stand-in for Google Play Billing (com.android.billingclient:billing is not served). It always
// answers unpaid: it lists the products asked for, without prices or offers, a purchase flow ends
// as cancelled by the user, and no purchase is owned. Only a test's own call may add a purchase
// (testPurchases); the flow and the purchase queries then report it.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

class BillingResult(val responseCode: Int, val debugMessage: String = "")

class Purchase(val products: List<String>, val purchaseState: Int, val purchaseToken: String) {
    var isAcknowledged = false
        internal set

    object PurchaseState {
        const val UNSPECIFIED_STATE = 0
        const val PURCHASED = 1
        const val PENDING = 2
    }
}

class ProductDetails(val productId: String, val productType: String) {
    val oneTimePurchaseOfferDetails: OneTimePurchaseOfferDetails? = null
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>? = null

    class OneTimePurchaseOfferDetails(val formattedPrice: String)
    class SubscriptionOfferDetails(val offerToken: String)
}

class QueryProductDetailsParams(val productList: List<Product>) {
    class Product(val productId: String, val productType: String)
}

class BillingFlowParams(val productDetailsParamsList: List<ProductDetailsParams>) {
    class ProductDetailsParams(val productDetails: ProductDetails, val offerToken: String?)
}

class AcknowledgePurchaseParams(val purchaseToken: String)

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?)
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(result: BillingResult)
    fun onBillingServiceDisconnected()
}

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(result: BillingResult, productDetails: List<ProductDetails>)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(result: BillingResult, purchases: List<Purchase>)
}

fun interface AcknowledgePurchaseResponseListener {
    fun onAcknowledgePurchaseResponse(result: BillingResult)
}

class BillingClient private constructor(private val listener: PurchasesUpdatedListener) {
    private val main = Handler(Looper.getMainLooper())
    private val ok = BillingResult(BillingResponseCode.OK)

    var isReady = false
        private set

    fun startConnection(stateListener: BillingClientStateListener) = main.post {
        isReady = true
        // Unlike Play Billing, setup always succeeds and onBillingServiceDisconnected is never
        // called.
        stateListener.onBillingSetupFinished(ok)
    }

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, responseListener: ProductDetailsResponseListener) =
        main.post {
            // Unlike Play Billing, every product asked for comes back, known or not, with no name,
            // price or offers.
            responseListener.onProductDetailsResponse(ok, params.productList.map { ProductDetails(it.productId, it.productType) })
        }

    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val asked = params.productDetailsParamsList.map { it.productDetails.productId }
        val bought = testPurchases.filter { purchase -> purchase.products.any { it in asked } }
        main.post {
            if (bought.isEmpty()) listener.onPurchasesUpdated(BillingResult(BillingResponseCode.USER_CANCELED), null)
            else listener.onPurchasesUpdated(ok, bought)
        }
        return ok
    }

    /**
     * Unlike Play Billing, productType is ignored: every purchase in testPurchases is returned for
     * both types.
     */
    fun queryPurchasesAsync(productType: String, responseListener: PurchasesResponseListener) =
        main.post { responseListener.onQueryPurchasesResponse(ok, testPurchases.toList()) }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, responseListener: AcknowledgePurchaseResponseListener) =
        main.post {
            testPurchases.filter { it.purchaseToken == params.purchaseToken }.forEach { it.isAcknowledged = true }
            responseListener.onAcknowledgePurchaseResponse(ok)
        }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null

        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }

        /**
         * Unlike the library, whose build throws without this call or without a listener, this
         * does nothing and a missing listener fails on !!.
         */
        fun enablePendingPurchases() = this

        fun build() = BillingClient(listener!!)
    }

    object BillingResponseCode {
        const val OK = 0
        const val USER_CANCELED = 1
    }

    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    companion object {
        /** Purchases that the store reports as owned; empty unless a test adds one. */
        val testPurchases = mutableListOf<Purchase>()

        fun newBuilder(context: Context) = Builder()
    }
}
