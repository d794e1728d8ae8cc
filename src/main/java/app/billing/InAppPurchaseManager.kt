package app.billing

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams

/**
 * Buys one Google Play product for a booking. setProductId connects to Play and looks the product
 * up; launchBillingFlow opens Play's purchase sheet. Every step ends in resultLiveData. Where Play
 * is not there (no Play Store, no network), the connection fails, a Failure is posted and nothing
 * is bought.
 */
class InAppPurchaseManager(context: Context) : PurchasesUpdatedListener {

    /**
     * Every result goes through postValue, which delivers on the main thread; two posts before
     * delivery leave observers only the later one.
     */
    val resultLiveData = MutableLiveData<PurchaseResult>()

    /**
     * Kept so that querySkuDetails, which may run later from the connection callback, queries the
     * id from the latest setProductId call.
     */
    private var productId = ""

    /**
     * Built on the application context so the client keeps no activity alive. Enabling pending
     * one-time purchases is what lets Play return PENDING purchases to handlePurchase.
     */
    private val billingClient: BillingClient = BillingClient.newBuilder(context.applicationContext)
        .setListener(this)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    /**
     * Connects to Play and queries the product; the answer is a Success with the products found
     * (empty when Play does not know the id) or a Failure.
     */
    fun setProductId(productId: String) {
        this.productId = productId
        // A client that is already connected queries at once, and no second connection is started.
        if (billingClient.isReady) {
            querySkuDetails()
            return
        }
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    querySkuDetails()
                } else {
                    resultLiveData.postValue(PurchaseResult.Failure(failureMessage(billingResult)))
                }
            }

            // Nothing reconnects here. A later setProductId starts a connection again if isReady
            // is false.
            override fun onBillingServiceDisconnected() {
                resultLiveData.postValue(PurchaseResult.Failure("Google Play billing is not connected."))
            }
        })
    }

    private fun querySkuDetails() {
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(listOf(productId))
            .setType(BillingClient.SkuType.INAPP)
            .build()
        billingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // A null list is reported as an empty Success, the same as an id Play does not
                // know.
                resultLiveData.postValue(PurchaseResult.Success(skuDetailsList ?: emptyList()))
            } else {
                resultLiveData.postValue(PurchaseResult.Failure(failureMessage(billingResult)))
            }
        }
    }

    /**
     * Opens Play's purchase sheet for a product that setProductId found; the outcome arrives in
     * onPurchasesUpdated.
     */
    fun launchBillingFlow(activity: Activity, skuDetails: SkuDetails) {
        val params = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
        val billingResult = billingClient.launchBillingFlow(activity, params)
        // Only a failed launch is reported here. Once the sheet opens, the outcome comes through
        // onPurchasesUpdated.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            resultLiveData.postValue(PurchaseResult.Failure(failureMessage(billingResult)))
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        when (billingResult.responseCode) {
            // OK with a null list posts nothing.
            BillingClient.BillingResponseCode.OK -> purchases?.forEach { handlePurchase(it) }
            // Backing out of the sheet is not an error to show: the empty message shows nothing.
            BillingClient.BillingResponseCode.USER_CANCELED -> resultLiveData.postValue(PurchaseResult.Failure(""))
            else -> resultLiveData.postValue(PurchaseResult.Failure(failureMessage(billingResult)))
        }
    }

    /**
     * Only Play's own purchase state decides: a charged purchase is reported as Purchased and then
     * consumed, so the same class product can be bought again for another booking; a pending one
     * is reported as Pending.
     */
    private fun handlePurchase(purchase: Purchase) {
        // States other than PURCHASED and PENDING post nothing.
        when (purchase.purchaseState) {
            Purchase.PurchaseState.PURCHASED -> {
                // Purchased is posted before consumption starts and the consume result is ignored,
                // so it is reported even if consuming fails.
                resultLiveData.postValue(PurchaseResult.Purchased(purchase))
                val params = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                billingClient.consumeAsync(params) { _, _ -> }
            }
            Purchase.PurchaseState.PENDING -> resultLiveData.postValue(PurchaseResult.Pending(purchase))
        }
    }

    /**
     * Without a debug message the response code is shown instead. For example, code 6 gives
     * "Google Play billing error (6)."
     */
    private fun failureMessage(billingResult: BillingResult): String =
        billingResult.debugMessage.ifEmpty { "Google Play billing error (${billingResult.responseCode})." }

    /**
     * Ends the Play connection. Call it when the owner of this manager is done with it.
     */
    fun release() {
        billingClient.endConnection()
    }
}
