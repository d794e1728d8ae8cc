/*
 * Holds one purchasable item with its base price and an optional provider offer. It decides
 * whether the offer applies and picks the price to show from that.
 */
package com.app.globalfitanywhere.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.util.AppUtils2

data class InAppPurchaseModel(
    val purchaseOrderId: Int = 0,
    val id: String = "0",
    val price: Double? = 0.0,
    @SerializedName("booked_date")
    @Expose
    var bookingDate: String? = "",

    @SerializedName("provider_offer_id")
    @Expose
    var offerId: String? = "",

    @SerializedName("provider_offer_price")
    @Expose
    var offerPrice: Double? = 0.0,

    @SerializedName("offers_allowed")
    @Expose
    var isOfferAllow: String? = "No",
    var receiptId: String?,
    var paymentStatus: PurchaseStatus?,
    var googleOrderId: String?
) {

    fun isOfferAvailable(): Boolean {
        // The "Yes" flag is matched case-insensitively, and a null offer price counts as 0, so no
        // offer is available.
        return if (isOfferAllow.equals("Yes", true)) {
            if ((offerPrice ?: 0.0) > 0) true else false
        } else {
            false
        }
    }

    fun getDisplayPrice(): String? {
        // Both branches format from toString(), so an offer price of 9.5 is formatted from "9.5".
        return if (isOfferAvailable()) {
            AppUtils2.twoDecimalPlaceFormat(offerPrice.toString())
        } else {
            AppUtils2.twoDecimalPlaceFormat(price.toString())
        }
    }
}
