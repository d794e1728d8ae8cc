/*
 * Loads, deletes and acts on the user's notifications. Each action raises the loading flag where
 * shown and passes a Retrofit call with a key string to the shared response holder. When a
 * response with the list key reaches onResponseError, its data is posted to notificationsLiveData
 * for observers. Opening a notification's inventory also records that notification's type in
 * notificationType, so the later response handling can tell which kind of notification started it.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.data.response.RetrofitClient
import app.util.AppUtils2
import app.util.SessionPrefs
import com.app.globalfitanywhere.model.ItemModel
import com.app.globalfitanywhere.model.NotificationModel
import com.app.globalfitanywhere.model.ResponseData

class NotificationViewModel : BaseViewModel() {

    val notificationsLiveData = MutableLiveData<ArrayList<NotificationModel>>()

    /**
     * Set only by loadNotificationInventory; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var notificationType : String


    override fun onResponseError(responseData: ResponseData<*>?) {
        super.onResponseError(responseData)

        when (responseData?.key) {
            "getNotificationList" -> {
                // The cast is unchecked; if the data is not an ArrayList, it throws when posted.
                notificationsLiveData.postValue(responseData.data as ArrayList<NotificationModel>)
            }
        }
    }

    fun checkIn(itemModel: ItemModel) {
        setLoading(true)
        // The ItemModel id is sent where the check-in call expects an inventory id.
        responseHolder.requestData(
            RetrofitClient.apiService.checkin(
                itemModel.id.toString(),
                itemModel.bookingDate.toString(),
                AppUtils2.getTimeZoneOffSet(), SessionPrefs.getString("latitude"),
                SessionPrefs.getString("longitude")
            ), "checkin"
        )
    }

    fun deleteNotification(id: String) {
        responseHolder.requestData(
            RetrofitClient.apiService
                .deleteNotification(
                    id
                ),
            "deleteNotification"
        )

    }

    fun loadNotificationInventory(notificationModel: NotificationModel) {
        // Stored before the request so the value is ready when the "getInventoryDetails" response
        // is handled.
        notificationType = notificationModel.notificationType.toString()
        setLoading(true)
        responseHolder.requestData(
            RetrofitClient.apiService
                .getInventoryDetails(
                    notificationModel.inventoryId.toString(),
                    notificationModel.bookedDate.toString(),
                    SessionPrefs.getString("latitude"),
                    SessionPrefs.getString("longitude"),
                    AppUtils2.getTimeZoneOffSet()
                ), "getInventoryDetails"
        )
    }

    fun loadNotifications() {
        setLoading(true)
        responseHolder.requestData(
            RetrofitClient.apiService
                .getNotificationList(), "getNotificationList"
        )
    }

    /**
     * Sends the same arguments as loadNotificationInventory, but to a different endpoint under its
     * own key, and does not touch notificationType.
     */
    fun loadSingleInventory(notificationModel: NotificationModel) {
        setLoading(true)
        responseHolder.requestData(
            RetrofitClient.apiService
                .getSingleInventory(
                    notificationModel.inventoryId.toString(),
                    notificationModel.bookedDate.toString(),
                    SessionPrefs.getString("latitude"),
                    SessionPrefs.getString("longitude"),
                    AppUtils2.getTimeZoneOffSet()
                ), "getSingleInventory"
        )
    }
}
