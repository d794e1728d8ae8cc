/*
 * Loads activity types and filter options from the API, and restores which of them the user picked
 * earlier. Each load raises the loading flag and hands a Retrofit call to the shared response
 * holder under a key string, so results arrive through the base view model and not as return
 * values. Once activityTypes or filterData has been filled, the markSelected methods read
 * comma-separated selections saved in SessionPrefs and set isSelected on the matching items.
 * getLatLngFromZipCode turns a zip code into coordinates with the platform Geocoder.
 */
package app.viewmodel

import android.content.Context
import android.location.Geocoder
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.data.response.RetrofitClient
import app.util.AppUtils2
import app.util.SessionPrefs
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.ActivityTypeModel
import com.app.globalfitanywhere.model.ItemModel
import com.app.globalfitanywhere.model.WexerFilterDataApiRes
import com.google.android.gms.maps.model.LatLng
import java.io.IOException

class ActivityFilterViewModel : BaseViewModel() {

    private var itemModel = ItemModel()

    val selectedIds = MutableLiveData<List<String>>()

    /**
     * Filled from outside this class; markSelectedActivities only flags entries that are already
     * in this list, so it must run after the list is populated.
     */
    var activityTypes = ArrayList<ActivityTypeModel>()
    var filterData: WexerFilterDataApiRes? = null


    fun loadActivities() {
        setLoading(true)
        responseHolder.requestData(
            RetrofitClient.apiService.getActivities(), "getActivities"
        )
    }

    fun loadFilterData() {
        setLoading(true)
        responseHolder.requestData(
            RetrofitClient.apiService.getWexerFilterData(), "wexerFilterData"
        )
    }

    /**
     * Returns the first geocoder match as a LatLng, or null. A match returns at once and leaves
     * loading raised. No match or an IOException lowers loading and shows a toast before returning
     * null.
     */
    fun getLatLngFromZipCode(
        context: Context,
        zipCode: String
    ): LatLng? {

        setLoading(true)

        val geocoder = Geocoder(context)

        return try {
            // A limit of 1 asks for a single best match, so only addresses[0] is ever read.
            val addresses = geocoder.getFromLocationName(zipCode, 1)
            if (!addresses.isNullOrEmpty()) {
                return LatLng(addresses[0].latitude, addresses[0].longitude)
            }
            setLoading(false)
            AppUtils2.showToast(context, context.getString(R.string.please_enter_valid_zipcode))
            null

        } catch (e: IOException) {
            setLoading(false)
            AppUtils2.showToast(context, e.localizedMessage)
            null
        }

    }

    fun markSelectedActivities() {

        // A stored value of "3,7" splits to ["3","7"], so items whose id is "3" or "7" get
        // flagged. These methods only set flags to true and never clear them.
        val selectedIds = SessionPrefs.getString("activity_ids").split(",")

        activityTypes.forEach { item ->
            if (selectedIds.contains(item.id)) {
                item.isSelected = true
            }
        }

    }

    fun markSelectedActivityTypes() {

        val selectedIds = SessionPrefs.getString("activity_type").split(",")

        // sortedWith builds a new list that holds the same item objects, so isSelected still lands
        // on the entries inside filterData. Activity types match on category text rather than on
        // an id.
        filterData?.activityType
            ?.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.category })
            ?.forEach { item ->
                if (selectedIds.contains(item.category)) {
                    item.isSelected = true
                }
            }
    }

    fun markSelectedEquipment() {
        val selectedIds = SessionPrefs.getString("equipment").split(",")

        filterData?.equipment
            ?.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.title })
            ?.forEach { item ->
                if (selectedIds.contains(item.id.toString())) {
                    item.isSelected = true
                }
            }
    }

    fun markSelectedFocusAreas() {
        val selectedIds = SessionPrefs.getString("focus_area").split(",")

        filterData?.focusAres
            ?.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.title })
            ?.forEach { item ->
                if (selectedIds.contains(item.id.toString())) {
                    item.isSelected = true
                }
            }
    }

}
