package app.billing

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails

/**
 * What InAppPurchaseManager reports, step by step: the product found (Success), a purchase that
 * Google Play has charged (Purchased) or still waits to be paid (Pending), or a failure whose
 * message is empty when the user simply backed out.
 */
sealed class PurchaseResult {
    /**
     * The list is empty when Play does not know the product id.
     */
    data class Success(val products: List<SkuDetails>) : PurchaseResult()
    data class Purchased(val purchase: Purchase) : PurchaseResult()
    data class Pending(val purchase: Purchase) : PurchaseResult()
    /**
     * An empty message marks a cancelled purchase and is not shown.
     */
    data class Failure(val message: String) : PurchaseResult()
}
