/*
 * Fetches and submits bookings, check-ins and ratings, each through the shared response holder
 * under its own key string. For the today-bookings key, onResponseError unpacks the payload. It
 * merges regular and sponsored items into bookingsLiveData, may post a rating prompt, and writes
 * counters and flags back to SessionPrefs. Location sent with requests is read from the "latitude"
 * and "longitude" strings in SessionPrefs, and the time-zone offset from AppUtils2. cacheBookings
 * mirrors a booked list into the Room geofence table.
 */
package app.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.data.response.RetrofitClient
import app.util.AppUtils2
import app.util.SessionPrefs
import com.app.globalfitanywhere.model.GeoFenceBookModel
import com.app.globalfitanywhere.model.InAppPurchaseModel
import com.app.globalfitanywhere.model.ItemModel
import com.app.globalfitanywhere.model.RatingModel
import com.app.globalfitanywhere.model.ResponseData
import com.app.globalfitanywhere.model.TodayBookingModel
import com.app.globalfitanywhere.room.AppDatabase

class BookingViewModel : BaseViewModel() {

    val bookingsLiveData = MutableLiveData<ArrayList<ItemModel>>()
    val ratingLiveData = MutableLiveData<RatingModel>()
    val checkedInLiveData = MutableLiveData<Boolean>()

    /**
     * Keeps the status from the most recent submitRating call, so later code can read it after the
     * rating response comes back; only this class can change it.
     */
    var ratingStatus = "No"
        private set

    /**
     * Matches on the same key that loadTodayBookings sends, and treats that response's data as a
     * TodayBookingModel.
     */
    override fun onResponseError(responseData: ResponseData<*>?) {
        super.onResponseError(responseData)

        when (responseData?.key) {
            "todayBooking_new" -> {
                val bookingData = responseData.data as TodayBookingModel

                // Today's bookings come first in the merged list, followed by sponsored classes.
                val allBookings = mutableListOf<ItemModel>().apply {
                    addAll(bookingData.todayBooking)
                    addAll(bookingData.sponsoredClasses)
                }
                bookingsLiveData.postValue(ArrayList(allBookings))

                // The rating prompt is posted only on a load while "openFirstTime" is still 1 and
                // the rating has a non-empty booking title.
                if (SessionPrefs.getInt("openFirstTime") == 1 &&
                    !TextUtils.isEmpty(bookingData.ratingData.bookingTitle)
                ) {
                    ratingLiveData.postValue(bookingData.ratingData)
                }

                SessionPrefs.saveInt("notificationCount", bookingData.unreadNotification)
                // Resetting this to 0 keeps the rating prompt from posting again on later loads.
                SessionPrefs.saveInt("openFirstTime", 0)
                SessionPrefs.saveString(
                    "isShowCovPopup",
                    bookingData.show_covid_19_popup
                )
            }
        }

    }

    /**
     * Replaces the whole table. Delete runs before insert so the new rows are not wiped; an empty
     * list leaves the table empty.
     */
    fun cacheBookings(db: AppDatabase, bookedList: ArrayList<GeoFenceBookModel>) {
        db.geoFenceDao().deleteAll()
        db.geoFenceDao().insertAll(bookedList)
    }

    fun bookInAppPurchase(inAppPurchaseModel: InAppPurchaseModel) {

        // Unlike most calls here, this one does not raise the loading flag before the request.
        responseHolder.requestData(
            RetrofitClient.apiService.bookNow(
                AppUtils2.removeDecimalFormat(inAppPurchaseModel.id.toString()),
                inAppPurchaseModel.getDisplayPrice(),
                inAppPurchaseModel.bookingDate.toString(),
                AppUtils2.getTimeZoneOffSet(),
                SessionPrefs.getString("latitude"),
                SessionPrefs.getString("longitude"),
                AppUtils2.removeDecimalFormat(inAppPurchaseModel.offerId.toString()),
                inAppPurchaseModel.receiptId,
                inAppPurchaseModel.paymentStatus,
                inAppPurchaseModel.googleOrderId
            ), "booknow_new"
        )
    }

    fun checkIn(geoFenceBookModel: GeoFenceBookModel) {
        setLoading(true)
        // A null inventoryId is sent as an empty string rather than failing.
        responseHolder.requestData(
            RetrofitClient.apiService.checkin(
                geoFenceBookModel.inventoryId ?: "",
                geoFenceBookModel.bookedDate.toString(),
                AppUtils2.getTimeZoneOffSet(),
                SessionPrefs.getString("latitude"),
                SessionPrefs.getString("longitude")
            ), "checkin"
        )
    }

    fun loadInventoryDetails(itemModel: ItemModel) {
        setLoading(true)
        responseHolder.requestData(
            RetrofitClient.apiService
                .getInventoryDetails(
                    itemModel.id.toString(),
                    itemModel.bookingDate.toString(),
                    SessionPrefs.getString("latitude"),
                    SessionPrefs.getString("longitude"),
                    AppUtils2.getTimeZoneOffSet()
                ), "getInventoryDetails"
        )
    }

    fun loadNotCheckedInOrders() {
        responseHolder.requestData(
            RetrofitClient.apiService
                .getNotCheckinOrdered(
                    AppUtils2.getTimeZoneOffSet()
                ),
            "getNotcheckinOrdered"
        )
    }

    fun submitRating(ratingModel: RatingModel) {
        // Recorded before the request goes out, so it reflects what was sent even if the call
        // fails.
        ratingStatus = ratingModel.ratingStatus
        setLoading(true)
        responseHolder.requestData(
            RetrofitClient.apiService.rateInventory(
                ratingModel.inventoryId,
                ratingModel.orderId,
                ratingModel.ratingStatus,
                ratingModel.rating,
                AppUtils2.getTimeZoneOffSet()
            ), "inventoryRating"
        )
    }

    fun loadTodayBookings() {
        setLoading(true)
        responseHolder.requestData(
            RetrofitClient.apiService
                .getTodayBooking(
                    SessionPrefs.getString("latitude"),
                    SessionPrefs.getString("longitude"),
                    AppUtils2.getTimeZoneOffSet()
                ), "todayBooking_new"
        )
    }

    fun loadUserOrders() {
        responseHolder.requestData(
            RetrofitClient.apiService
                .getUserOrdered(
                    AppUtils2.getTimeZoneOffSet()
                ),
            "getUserOrdered"
        )
    }

}
