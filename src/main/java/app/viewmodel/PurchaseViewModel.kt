/*
 * Books items on the API, with or without payment details, and drives an in-app purchase through
 * InAppPurchaseManager. Booking and inventory calls turn on loading and hand the request to
 * responseHolder under a key, and both booking methods share the key booknow_new.
 * startInAppPurchase must run before launchBillingFlow, since it creates the manager that
 * launchBillingFlow and onCleared use.
 */
package app.viewmodel

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.billing.InAppPurchaseManager
import app.billing.PurchaseResult
import app.data.response.RetrofitClient
import app.util.AppUtils2
import app.util.SessionPrefs
import com.android.billingclient.api.SkuDetails
import com.app.globalfitanywhere.model.InAppPurchaseModel
import com.app.globalfitanywhere.model.ItemModel
import com.app.globalfitanywhere.model.PurchaseStatus

class PurchaseViewModel : BaseViewModel() {

    var selectedPurchase: InAppPurchaseModel? = null

    fun bookNow(inAppPurchaseModel: InAppPurchaseModel) {
        setLoading(true)
        // id and offerId go through removeDecimalFormat before sending, while receipt, payment
        // status and order id come from the model itself.
        responseHolder.requestData(RetrofitClient.apiService.bookNow(AppUtils2.removeDecimalFormat(inAppPurchaseModel.id), inAppPurchaseModel.getDisplayPrice(), inAppPurchaseModel.bookingDate.toString(),
            AppUtils2.getTimeZoneOffSet(),SessionPrefs.getString("latitude"), SessionPrefs.getString("longitude"), AppUtils2.removeDecimalFormat(inAppPurchaseModel.offerId.toString()), inAppPurchaseModel.receiptId, inAppPurchaseModel.paymentStatus, inAppPurchaseModel.googleOrderId),
            "booknow_new")
    }
    
    /**
     * The payment fields default to null, so a booking with no purchase sends none of them.
     */
    fun bookItem(itemModel: ItemModel, receiptId: String? = null, paymentStatus: PurchaseStatus? = null, googleOrderId: String? = null) {
        setLoading(true)
        responseHolder.requestData(RetrofitClient.apiService.bookNow(AppUtils2.removeDecimalFormat(itemModel.id.toString()), itemModel.displayPrice, itemModel.bookingDate.toString(),
            AppUtils2.getTimeZoneOffSet(),SessionPrefs.getString("latitude"), SessionPrefs.getString("longitude"), AppUtils2.removeDecimalFormat(itemModel.offerId.toString()), receiptId, paymentStatus, googleOrderId), "booknow_new" )
    }
    
    fun addPaymentMethod(cardToken: String, default: String) {
        // Unlike the other requests, this does not set loading.
        responseHolder.requestData(RetrofitClient.apiService.addPaymentMethod(cardToken, default), "addPaymentMethod")
    }

    override fun onCleared() {
        super.onCleared()
        // The manager exists only after startInAppPurchase, and reading an uninitialized lateinit
        // property would throw, so the check guards release.
        if (::inAppPurchase.isInitialized) inAppPurchase.release()
    }
    
    private lateinit var inAppPurchase: InAppPurchaseManager
    
    fun startInAppPurchase(context: Context, productId: String): MutableLiveData<PurchaseResult> {
        // Each call builds a new manager and returns its result LiveData, which the caller
        // observes for the purchase outcome.
        inAppPurchase = InAppPurchaseManager(context)
        inAppPurchase.setProductId(productId)
        return inAppPurchase.resultLiveData
    }
    
    fun launchBillingFlow(activity: AppCompatActivity, skuDetails: SkuDetails) {
        // Throws if startInAppPurchase has not run first, as inAppPurchase is a lateinit property.
        inAppPurchase.launchBillingFlow(activity, skuDetails)
    }
    
    fun loadSingleInventory(itemModel: ItemModel) {
        setLoading(true)
        responseHolder.requestData(RetrofitClient.apiService.getSingleInventory(itemModel.id.toString(),itemModel.bookingDate.toString(), SessionPrefs.getString("latitude"), SessionPrefs.getString(
            "longitude"), AppUtils2.getTimeZoneOffSet()), "getSingleInventory" )
    }

}
