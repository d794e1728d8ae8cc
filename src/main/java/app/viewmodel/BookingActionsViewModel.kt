/*
 * Sends actions on one booking to the API: cancelling it, checking in and loading its inventory
 * details. Each method turns on loading, then hands the Retrofit call to responseHolder with a key
 * string that names which reply it is. The latitude and longitude sent are read from SessionPrefs
 * at call time.
 */
package app.viewmodel

import app.base.BaseViewModel
import app.data.response.RetrofitClient
import app.util.AppUtils2
import app.util.SessionPrefs
import com.app.globalfitanywhere.model.GeoFenceBookModel
import com.app.globalfitanywhere.model.ItemModel

class BookingActionsViewModel : BaseViewModel() {

    fun cancelBooking(itemModel: ItemModel) {
        setLoading(true)
        responseHolder.requestData(RetrofitClient.apiService.cancelBooking(itemModel.id.toString(),itemModel.bookingDate.toString(), AppUtils2.getTimeZoneOffSet(),SessionPrefs.getString("latitude"), SessionPrefs.getString("longitude")), "bookingCanceled" )
    }

    fun checkIn(itemModel: ItemModel) {
        setLoading(true)
        responseHolder.requestData(RetrofitClient.apiService.checkin(itemModel.id.toString(),itemModel.bookingDate.toString(), AppUtils2.getTimeZoneOffSet(),SessionPrefs.getString("latitude"), SessionPrefs.getString("longitude")), "checkin" )
    }
    
    fun loadInventoryDetails(geoFenceBookModel: GeoFenceBookModel) {
        setLoading(true)
        // Unlike the other two calls, the time zone offset goes last here, and a missing
        // inventoryId is sent as an empty string.
        responseHolder.requestData(RetrofitClient.apiService.getInventoryDetails(geoFenceBookModel.inventoryId ?: "",geoFenceBookModel.bookedDate.toString(), SessionPrefs.getString("latitude"), SessionPrefs.getString("longitude"), AppUtils2.getTimeZoneOffSet()), "getInventoryDetails" )
    }

}
