package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.data.response.RetrofitClient
import app.util.AppUtils2
import app.util.SessionPrefs
import com.app.globalfitanywhere.model.ItemModel
import com.app.globalfitanywhere.model.ResponseData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class BookingsViewModel : BaseViewModel() {

    val orderList = MutableLiveData<ArrayList<ItemModel>>()
    val filteredOrders = MutableLiveData<ArrayList<ItemModel>>()

    // Bookings already loaded, keyed by month
    val monthlyCache = HashMap<String, ArrayList<ItemModel>>()
    
    override fun onResponseError(data: ResponseData<*>?) {
        super.onResponseError(data)
        // An error response still fills the list and the cache, so the failed month is not fetched
        // again by loadMonth. The key names the month asked for, as a reply can land after the
        // next month's fetch has started.
        val list = data?.data as? ArrayList<ItemModel> ?: ArrayList()
        orderList.value = list
        monthlyCache[data?.key.orEmpty().substringAfter(':')] = list
    }

    /**
     * A cached month is served from memory and skips the network.
     */
    fun loadMonth(month: String, fetch: Boolean = true) {
        if(!monthlyCache.containsKey(month)) {
            setLoading(true)
            responseHolder.requestData(RetrofitClient.apiService.getOrderedBookings(SessionPrefs.getString("latitude"), SessionPrefs.getString("longitude"), month, AppUtils2.getTimeZoneOffSet()), "orderedBookings:$month")
        } else {
            orderList.value = monthlyCache[month]
        }
    }

    private fun parseDate(date: String): Calendar {
        return Calendar.getInstance().apply { time = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date) }
    }

    // Clears the time of day of selectedDate before comparing it with startDate
    private fun isSameDay(startDate: Calendar, selectedDate: Calendar, dayPass: ItemModel): Boolean {
        selectedDate[Calendar.HOUR]= 0
        selectedDate[Calendar.MINUTE]= 0
        selectedDate[Calendar.SECOND]= 0
        selectedDate[Calendar.MILLISECOND]= 0
        // HOUR is the 12-hour field, so AM_PM is also set; otherwise a 15:00 date would become
        // 12:00.
        selectedDate[Calendar.AM_PM]= Calendar.AM
        return selectedDate.timeInMillis == startDate.timeInMillis
    }

    private fun toCalendar(date: Date): Calendar {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar
    }

    /**
     * Publishes an empty list when nothing has loaded or no booking matches the day.
     */
    fun filterByDate(date: Date) {
        val filtered: ArrayList<ItemModel> = ArrayList()
        for (dayPass in orderList.value ?: ArrayList<ItemModel>()) {
            // A booking without a date matches no day.
            val bookingDate = dayPass.bookingDate ?: continue
            if (isSameDay(parseDate(bookingDate), toCalendar(date), dayPass)) {
                filtered.add(dayPass)
            }
        }
        filteredOrders.value = filtered
    }

}
