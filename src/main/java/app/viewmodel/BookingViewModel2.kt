/*
 * Pages class listings for three categories (studios, gyms and trainers), keeping a separate date
 * index, page number, accumulated item list and set of LiveData channels for each one.
 * fetchBookingList builds query parameters from the filters saved in SessionPrefs, or from
 * defaults, and sends the request through responseHolder using the category as its key. Responses
 * come back through onResponseError, which passes the three list keys to handleBookingList; that
 * method flattens the date-grouped results, advances or stops paging, and publishes the page. The
 * select, book and cancel actions raise an event flag and route the item to the channel for the
 * category stored under "type". initInAppPurchase must run before launchPurchase, because it sets
 * the lateinit billing manager.
 */
package app.viewmodel

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.SingleBooleanLiveData
import app.base.SingleLiveEvent
import app.billing.InAppPurchaseManager
import app.billing.PurchaseResult
import com.android.billingclient.api.SkuDetails
import com.app.globalfitanywhere.model.BookingListModel
import com.app.globalfitanywhere.model.InAppPurchaseModel
import com.app.globalfitanywhere.model.ItemModel
import com.app.globalfitanywhere.model.PurchaseStatus
import com.app.globalfitanywhere.model.ResponseData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.data.response.RetrofitClient
import app.util.plusOneWeek
import app.util.AppUtils2
import app.util.SessionPrefs
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

class BookingViewModel2 : BaseViewModel() {
    /**
     * Set only by initInAppPurchase; calling launchPurchase first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var inAppPurchase: InAppPurchaseManager
    var listCount = 0
    var purchaseModel: InAppPurchaseModel? = null

    var itemSelected = false
    var filtersApplied = false

    /**
     * Index into dates that picks the page_date sent for each category; it is sent only while the
     * index is below dates.size.
     */
    var studioDateIndex = 0
    var gymDateIndex = 0
    var trainerDateIndex = 0

    /**
     * Start at 1 and are incremented by handleBookingList after each response. They are set to 0
     * after an empty or short page, and fetchBookingList then sends page=0 until resetPaging
     * restores 1.
     */
    var studioPageNumber = 1
    var gymPageNumber = 1
    var trainerPageNumber = 1

    /**
     * Each event carries only the latest page, while studioItems, gymItems and trainerItems
     * accumulate every page until clearLists runs.
     */
    val studiosList = SingleLiveEvent<ArrayList<ItemModel>>()
    val gymsList = SingleLiveEvent<ArrayList<ItemModel>>()
    val trainersList = SingleLiveEvent<ArrayList<ItemModel>>()

    val bookNowEvent = MutableLiveData<Boolean>()
    val cancelEvent = MutableLiveData<Boolean>()
    val selectEvent = MutableLiveData<Boolean>()

    var selectedItem = ItemModel()
        private set

    /**
     * Filled by fillDateRange as yyyy-MM-dd strings, one per day of the range.
     */
    val dates = ArrayList<String>()
    val studioItems = ArrayList<ItemModel>()
    val trainerItems = ArrayList<ItemModel>()
    val gymItems = ArrayList<ItemModel>()

    val studioSelectItem = MutableLiveData<ItemModel>()
    val gymSelectItem = MutableLiveData<ItemModel>()
    val trainerSelectItem = MutableLiveData<ItemModel>()

    val studioBookItem = MutableLiveData<ItemModel>()
    val gymBookItem = MutableLiveData<ItemModel>()
    val trainerBookItem = MutableLiveData<ItemModel>()

    val studioCancelItem = MutableLiveData<ItemModel>()
    val gymCancelItem = MutableLiveData<ItemModel>()
    val trainerCancelItem = MutableLiveData<ItemModel>()

    val studioError = MutableLiveData<String>()
    val gymError = MutableLiveData<String>()
    val trainerError = MutableLiveData<String>()

    /**
     * Raised by triggerLoadSignals one after another, in the order studios, gyms, trainers.
     */
    val studioLoadSignal = SingleBooleanLiveData()
    val gymLoadSignal = SingleBooleanLiveData()
    val trainerLoadSignal = SingleBooleanLiveData()

    /**
     * The response maps each date key to that day's items, and the date list gives the keys to
     * read. For each key, the matching items are deserialized and appended, then added to the
     * running list and published. The same branch is repeated for each category.
     */
    private fun handleBookingList(response: BookingListModel, type: String) {
        when (type) {
            "studios" -> {
                // The page number is incremented before the checks, so a full first page moves the
                // next request from page 1 to page 2.
                studioPageNumber++
                val tempList = ArrayList<ItemModel>()

                if (response.studioDate.isNullOrEmpty()) {
                    studioPageNumber = 0
                    studiosList.setValue(tempList)
                } else {
                    // Each date is a key into the studios object
                    for (date in response.studioDate) {
                        // The whole studios object is converted to a JSON tree on every pass, and
                        // then the entry for this date is read from it.
                        val dateJson = Gson().toJsonTree(response.studios).asJsonObject.get(date)
                        tempList.addAll(Gson().fromJson(dateJson.toString(), StudioListType().type))
                    }
                    studioItems.addAll(tempList)
                    // A page with fewer than 20 items ends paging. For example, two dates with 12
                    // and 5 items give 17, which is under 20, so studioPageNumber becomes 0.
                    if (tempList.size < 20) studioPageNumber = 0
                    studiosList.setValue(tempList)
                }
            }
            "gyms" -> {
                gymPageNumber++
                val tempList = ArrayList<ItemModel>()

                if (response.gymsDate.isNullOrEmpty()) {
                    gymPageNumber = 0
                    gymsList.setValue(tempList)
                } else {
                    for (date in response.gymsDate) {
                        val dateJson = Gson().toJsonTree(response.gyms).asJsonObject.get(date)
                        tempList.addAll(Gson().fromJson(dateJson.toString(), GymListType().type))
                    }
                    gymItems.addAll(tempList)
                    if (tempList.size < 20) gymPageNumber = 0
                    gymsList.setValue(tempList)
                }
            }
            "trainers" -> {
                trainerPageNumber++
                val tempList = ArrayList<ItemModel>()

                if (response.trainersDate.isNullOrEmpty()) {
                    trainerPageNumber = 0
                    trainersList.setValue(tempList)
                } else {
                    for (date in response.trainersDate) {
                        val dateJson = Gson().toJsonTree(response.trainers).asJsonObject.get(date)
                        tempList.addAll(Gson().fromJson(dateJson.toString(), TrainerListType().type))
                    }
                    trainerItems.addAll(tempList)
                    if (tempList.size < 20) trainerPageNumber = 0
                    trainersList.setValue(tempList)
                }
            }
        }
        // Save the hour restriction from server response
        SessionPrefs.saveInt("cancellation_within_hours", response.checkHour)
    }

    /**
     * Each Handler posts to the looper of the calling thread. The delays of 100, 200 and 300 ms
     * stagger the three signals so each category starts loading in turn.
     */
    fun triggerLoadSignals() {
        Handler().postDelayed({ studioLoadSignal.value = true }, 100)
        Handler().postDelayed({ gymLoadSignal.value = true }, 200)
        Handler().postDelayed({ trainerLoadSignal.value = true }, 300)
    }

    /**
     * Only the three list keys are handled here. Their data is cast to BookingListModel without a
     * check, and after handling, "StudioListReload" is set to "No".
     */
    override fun onResponseError(responseData: ResponseData<*>?) {
        super.onResponseError(responseData)
        if (responseData?.key == "studios" ||
            responseData?.key == "gyms" ||
            responseData?.key == "trainers"
        ) {
            handleBookingList(responseData.data as BookingListModel, responseData.key ?: "studios")
            SessionPrefs.saveString("StudioListReload", "No")
        }
    }

    /**
     * The target channel depends on the "type" saved in SessionPrefs. Any other value still sets
     * selectEvent and itemSelected but publishes no item.
     */
    fun selectItem(item: ItemModel) {
        selectEvent.value = true
        itemSelected = true
        AppUtils2.ResetValueForReload()
        when (SessionPrefs.getString("type")) {
            "studios" -> studioSelectItem.value = item
            "gyms" -> gymSelectItem.value = item
            "trainers" -> trainerSelectItem.value = item
        }
    }

    /**
     * Routed by the saved "type" in the same way as selectItem, after bookNowEvent is raised.
     */
    fun bookItem(item: ItemModel) {
        bookNowEvent.value = true
        AppUtils2.ResetValueForReload()
        when (SessionPrefs.getString("type")) {
            "studios" -> studioBookItem.value = item
            "gyms" -> gymBookItem.value = item
            "trainers" -> trainerBookItem.value = item
        }
    }

    /**
     * Only publishes the item for a cancel prompt; the cancel request itself is sent by
     * cancelBooking.
     */
    fun cancelItem(item: ItemModel) {
        cancelEvent.value = true
        AppUtils2.ResetValueForReload()
        when (SessionPrefs.getString("type")) {
            "studios" -> studioCancelItem.value = item
            "gyms" -> gymCancelItem.value = item
            "trainers" -> trainerCancelItem.value = item
        }
    }

    /**
     * The id goes through toString and then removeDecimalFormat before it is sent. The result
     * returns under the key "bookingCanceled".
     */
    fun cancelBooking(item: ItemModel) {
        setLoading(true)
        responseHolder.requestData(
            RetrofitClient.apiService.cancelBooking(
                AppUtils2.removeDecimalFormat(item.id.toString()),
                item.bookingDate.toString(),
                AppUtils2.getTimeZoneOffSet(),
                SessionPrefs.getString("latitude"),
                SessionPrefs.getString("longitude")
            ), "bookingCanceled"
        )
    }

    /**
     * Fills dates with every day from from_date to to_date, both inclusive. With either date unset,
     * it covers today through one week ahead, which gives 8 entries.
     */
    fun fillDateRange() {
        var from = SessionPrefs.getString("from_date")
        var to = SessionPrefs.getString("to_date")

        // The default range applies when either date is empty, matching the request, which sends
        // the stored dates only when both are set.
        if (TextUtils.isEmpty(from) || TextUtils.isEmpty(to)) {
            from = AppUtils2.getCurrentDate("yyyy-MM-dd")
            to = AppUtils2.calenderToDate(
                Calendar.getInstance().plusOneWeek(),
                "yyyy-MM-dd"
            )
        }

        // The list is cleared first, so calling this again replaces the range instead of appending
        // to it.
        dates.clear()

        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        var date1: Date? = null
        var date2: Date? = null
        try {
            date1 = format.parse(from)
            date2 = format.parse(to)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val start = Calendar.getInstance()
        start.time = date1

        val end = Calendar.getInstance()
        end.time = date2

        // Both ends are included: when from equals to, the list gets one entry, and a range of
        // three consecutive days gives three.
        while (!start.after(end)) {
            dates.add(AppUtils2.calenderToDate(start, "yyyy-MM-dd"))
            start.add(Calendar.DATE, 1)
        }
    }

    /**
     * Sends the same request and response key as bookNow, but takes every field from the purchase
     * model and leaves selectedItem unchanged.
     */
    fun bookWithPurchase(purchaseModel: InAppPurchaseModel) {
        setLoading(true)
        responseHolder.requestData(
            RetrofitClient.apiService.bookNow(
                AppUtils2.removeDecimalFormat(purchaseModel.id),
                purchaseModel.getDisplayPrice(),
                purchaseModel.bookingDate.toString(),
                AppUtils2.getTimeZoneOffSet(),
                SessionPrefs.getString("latitude"),
                SessionPrefs.getString("longitude"),
                AppUtils2.removeDecimalFormat(purchaseModel.offerId.toString()),
                purchaseModel.receiptId,
                purchaseModel.paymentStatus,
                purchaseModel.googleOrderId
            ), "booknow_new"
        )
    }

    /**
     * selectedItem is stored before the request goes out. The receipt, status and order id default
     * to null when a booking is made without a purchase.
     */
    fun bookNow(
        item: ItemModel,
        receiptId: String? = null,
        purchaseStatus: PurchaseStatus? = null,
        orderId: String? = null
    ) {
        // Remembers the item being booked so that it can be read once the "booknow_new" response
        // arrives.
        selectedItem = item
        setLoading(true)
        responseHolder.requestData(
            RetrofitClient.apiService.bookNow(
                AppUtils2.removeDecimalFormat(item.id.toString()),
                item.displayPrice,
                item.bookingDate.toString(),
                AppUtils2.getTimeZoneOffSet(),
                SessionPrefs.getString("latitude"),
                SessionPrefs.getString("longitude"),
                AppUtils2.removeDecimalFormat(item.offerId.toString()),
                receiptId,
                purchaseStatus,
                orderId
            ), "booknow_new"
        )
    }

    /**
     * The type serves both as a request parameter and as the response key that onResponseError
     * matches, so it must be "studios", "gyms" or "trainers" for the result to be handled.
     */
    fun fetchBookingList(type: String) {
        val params = HashMap<String, String>()
        params["type"] = type
        when (type) {
            "studios" -> {
                // When dates is empty, for example before fillDateRange has run, page_date is left
                // out.
                if (dates.size > studioDateIndex)
                    params["page_date"] = dates[studioDateIndex]
                params["page"] = studioPageNumber.toString()
            }
            "gyms" -> {
                if (dates.size > gymDateIndex)
                    params["page_date"] = dates[gymDateIndex]
                params["page"] = gymPageNumber.toString()
            }
            "trainers" -> {
                if (dates.size > trainerDateIndex)
                    params["page_date"] = dates[trainerDateIndex]
                params["page"] = trainerPageNumber.toString()
            }
        }
        if (filtersApplied) {
            with(SessionPrefs) {
                if (!TextUtils.isEmpty(getString("zipcode")))
                    params["zipcode"] = getString("zipcode")
                if (!TextUtils.isEmpty(getString("time")))
                    params["time"] = getString("time")

                val start = getString("start_duration")
                val end = getString("end_duration")
                val high = getString("high_price")

                // The duration and high-price filters are sent only when they differ from the
                // strings "30.0", "90.0" and "40.0". low_price and distance are always sent while
                // filters are applied.
                if (start != "30.0") params["start_duration"] = start
                if (end != "90.0") params["end_duration"] = end

                params["low_price"] = getString("low_price")

                if (high != "40.0") params["high_price"] = high

                // Both dates are required, the same condition that fillDateRange uses before it
                // falls back to its default range.
                if (!TextUtils.isEmpty(getString("from_date")) &&
                    !TextUtils.isEmpty(getString("to_date"))
                ) {
                    params["from_date"] = getString("from_date")
                    params["to_date"] = getString("to_date")
                }

                params["distance"] = getString("distance")

                // When a "zipcode" key exists, the filter coordinates replace the device
                // coordinates.
                if (contains("zipcode")) {
                    params["latitude"] = getString("filter_latitude")
                    params["longitude"] = getString("filter_longitude")
                } else {
                    if (contains("latitude")) {
                        params["latitude"] = getString("latitude")
                        params["longitude"] = getString("longitude")
                    }
                }

                // Activity ids and the charity flag are sent only with studio requests.
                if (type == "studios") {
                    params["activity_ids"] = getString("activity_ids")
                    params["display_charity_classes"] = getInt("display_charity_classes").toString()
                }
                params["class_type"] = getString("class_type")
            }
        } else {
            // Without filters, the request covers today through one week ahead, with the device
            // location included when one is stored.
            if (SessionPrefs.contains("latitude")) {
                params["latitude"] = SessionPrefs.getString("latitude")
                params["longitude"] = SessionPrefs.getString("longitude")
            }
            params["from_date"] = AppUtils2.getCurrentDate("yyyy-MM-dd")
            params["to_date"] = AppUtils2.calenderToDate(
                Calendar.getInstance().plusOneWeek(), "yyyy-MM-dd"
            )
        }
        // The timezone offset is added for every category, whether or not filters are applied.
        params["timezone"] = AppUtils2.getTimeZoneOffSet()
        responseHolder.requestData(
            RetrofitClient.apiService.getClassesList(params),
            type
        )
    }

    /**
     * Paging state is reset here without touching the lists, so clearLists is also needed to start
     * over from empty.
     */
    fun resetPaging() {
        studioDateIndex = 0
        gymDateIndex = 0
        trainerDateIndex = 0

        studioPageNumber = 1
        gymPageNumber = 1
        trainerPageNumber = 1
    }

    /**
     * Calls clear on the list each event currently holds rather than setting a new value, and also
     * empties the accumulated item lists.
     */
    fun clearLists() {
        studiosList.value?.clear()
        trainersList.value?.clear()
        gymsList.value?.clear()
        studioItems.clear()
        trainerItems.clear()
        gymItems.clear()
    }

    /**
     * Each call creates a new manager that replaces the previous one, and returns that manager's
     * result LiveData for the caller to observe.
     */
    fun initInAppPurchase(
        context: Context,
        productId: String
    ): MutableLiveData<PurchaseResult> {
        inAppPurchase = InAppPurchaseManager(context)
        inAppPurchase.setProductId(productId)
        return inAppPurchase.resultLiveData
    }

    fun launchPurchase(
        activity: Activity,
        skuDetails: SkuDetails
    ) {
        inAppPurchase.launchBillingFlow(activity, skuDetails)
    }

    /**
     * These TypeToken subclasses keep the List<ItemModel> generic type so that Gson can
     * deserialize each date's items; all three capture the same type.
     */
    class StudioListType : TypeToken<List<ItemModel>>()
    class TrainerListType : TypeToken<List<ItemModel>>()
    class GymListType : TypeToken<List<ItemModel>>()
}
