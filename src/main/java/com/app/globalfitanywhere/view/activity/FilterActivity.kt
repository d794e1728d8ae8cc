/*
 * Lets the user edit search filters (zip code or not, distance, date range, time of day, duration
 * and price ranges, activity types, charity toggle, class type) and stores them in SessionPrefs
 * under string keys. initialize reads those keys back into the views. setupViews wires the
 * listeners and, when the session type is "studios", asks the view model to load activity types,
 * which arrive through onResponseFailure and fill the adapter. The date range lives in
 * filterViewModel.selectedIds as a two-element list that an observer copies into inputField.
 * applyFilters validates the zip code, writes every key, logs analytics events and closes with
 * RESULT_OK, while resetFilters clears the keys and restores defaults but keeps the screen open.
 */
package com.app.globalfitanywhere.view.activity

import app.adapter.ActivityTypeAdapter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.ActivityTypeModel
import com.app.globalfitanywhere.model.ClassType
import com.app.globalfitanywhere.model.ResponseData
import app.binding2.ActivityFilterBinding
import app.binding2.ToolbarBinding
import app.dialogs.DateRangePickerDialog
import java.util.ArrayList
import java.util.Calendar
import app.util.plusOneWeek
import app.util.AppUtils2
import app.util.SessionPrefs
import app.viewmodel.ActivityFilterViewModel

/**
 * FilterActivity allows users to set filters such as location, distance,
 * class type, activity types, date range, price range, and more.
 */
class FilterActivity : BaseActivity() {

    /** Data binding instance for the filter layout */
    private lateinit var mBinding: ActivityFilterBinding

    /** ViewModel for managing filter state and logic */
    private lateinit var filterViewModel: ActivityFilterViewModel

    /** Lazily initialized adapter for activity type items */
    private val adapter: ActivityTypeAdapter by lazy { ActivityTypeAdapter()
    }

    /**
     * Inflate the layout and apply the status bar color.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding(R.layout.activity_filter)
        setStatusBarColor(R.color.colorEAEAEA)
    }

    /**
     * Initialize the toolbar, ViewModel, and restore previously saved filter values.
     */
    override fun initialize() {
        // The cast assumes initBinding in onCreate created an ActivityFilterBinding, so this must
        // run after onCreate has inflated the layout.
        mBinding = binding as ActivityFilterBinding
        val toolbarBinding: ToolbarBinding = mBinding.includedBinding
        setActionBar(toolbarBinding, getString(R.string.filter), true, "studios")
        // baseViewModel is assigned before observeViewModel() and cast into filterViewModel before
        // restoreSavedFilters, which needs filterViewModel.selectedIds.
        baseViewModel = ViewModelProvider(this).get(ActivityFilterViewModel::class.java)
        observeViewModel()
        filterViewModel = baseViewModel as ActivityFilterViewModel
        restoreSavedFilters()
    }

    /**
     * Restores filter values previously saved in SessionPrefs.
     */
    private fun restoreSavedFilters() {
        // Restore location
        if (SessionPrefs.contains("zipcode")) {
            // A saved zip code means the zip option was in use, so radioFive is checked and
            // radioTwo cleared to keep the two options exclusive.
            mBinding.radioFive.isChecked = true
            mBinding.radioTwo.isChecked = false
            mBinding.editField.setText(SessionPrefs.getString("zipcode"))
        }

        // Restore distance
        if (SessionPrefs.contains("distance")) {
            // applyFilters saves the distance as progress.toString(), so the value parses back to
            // the same integer, for example "50" gives 50.
            mBinding.seekBar.progress = SessionPrefs.getString("distance").toInt()
        }

        // Restore date
        if (SessionPrefs.getString("isUserSelectDate") == "Yes" && SessionPrefs.contains("from_date")) {
            // The stored dates are reformatted for display and posted as a two-element list.
            // LiveData keeps the latest value, so the selectedIds observer registered in
            // setupViews still receives it and fills inputField.
            val dateList = arrayListOf<String>()
            dateList.add(AppUtils2.formatServerDate(SessionPrefs.getString("from_date")))
            dateList.add(AppUtils2.formatServerDate(SessionPrefs.getString("to_date")))
            filterViewModel.selectedIds.postValue(dateList)
        }

        // Restore time
        if (SessionPrefs.contains("time")) {
            // These chip-to-word mappings must match the timeType mapping in applyFilters. An
            // empty saved time matches no branch, so no chip is checked.
            when (SessionPrefs.getString("time")) {
                "morning" -> mBinding.chipThree.isChecked = true
                "afternoon" -> mBinding.chipOne.isChecked = true
                "evening" -> mBinding.chipTwo.isChecked = true
            }
        }

        // Restore duration and price
        if (SessionPrefs.contains("start_duration")) {
            // Only start_duration is checked because applyFilters always writes start and end
            // together. Values are saved as float strings such as "30.0", which toFloat reads
            // back.
            mBinding.rangeSeekBarOne.setSelectedMinValue(SessionPrefs.getString("start_duration").toFloat())
            mBinding.rangeSeekBarOne.setSelectedMaxValue(SessionPrefs.getString("end_duration").toFloat())
        }

        // Like the duration pair, low_price and high_price are written together by applyFilters,
        // so only low_price is checked.
        if (SessionPrefs.contains("low_price")) {
            mBinding.rangeSeekBarTwo.setSelectedMinValue(SessionPrefs.getString("low_price").toFloat())
            mBinding.rangeSeekBarTwo.setSelectedMaxValue(SessionPrefs.getString("high_price").toFloat())
        }

        // Restore toggle
        mBinding.toggleSwitch.isChecked = SessionPrefs.getInt("display_charity_classes") == 1

        // Restore class type
        if (SessionPrefs.getString("class_type") == "virtual") {
            // These literals match the ClassType names saved by applyFilters. For "all" or a
            // missing value no radio button is set here, and the layout default stays.
            mBinding.radioFour.isChecked = true
        } else if (SessionPrefs.getString("class_type") == "person") {
            mBinding.radioThree.isChecked = true
        }
    }

    /**
     * Handles UI listener setups (click events, etc.).
     */
    override fun setupViews() {
        // Activity types and the extra layouts are used only when the session type is "studios".
        // For any other type the recycler list is never filled.
        val type = SessionPrefs.getString("type")
        if (type == "studios") {
            mBinding.layoutTwo.visibility = View.VISIBLE
            mBinding.layoutThree.visibility = View.VISIBLE
            filterViewModel.loadActivities()
        }

        // Observe selected date range
        filterViewModel.selectedIds.observe(this) { ids ->
            if (ids.isNullOrEmpty()) {
                mBinding.inputField.setText("")
            } else {
                // The observer reads ids[0] and ids[1], so any non-empty value posted to
                // selectedIds must hold at least two entries.
                mBinding.inputField.setText(getString(R.string.filter_date).format(ids[0], ids[1]))
            }
        }

        // Button: Apply filters
        mBinding.secondaryButton.setOnClickListener {
            // With no network nothing is saved and the screen stays open. The toast is the only
            // result.
            if (AppUtils2.isNetworkAvailable(this)) {
                AppUtils2.logFirebaseEvent(this, "apply_filters")
                applyFilters()
            } else {
                AppUtils2.showToast(this, getString(R.string.network_error))
            }
        }

        // Button: Reset filters
        mBinding.tertiaryButton.setOnClickListener {
            resetFilters()
        }

        // Open date picker dialog
        mBinding.inputField.setOnClickListener {
            AppUtils2.showDialog(
                supportFragmentManager,
                DateRangePickerDialog.newInstance("from_date")
            )
        }

        // Auto-select zip code option on focus
        mBinding.editField.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Focusing the zip field switches the location choice to zip, so typing a code
                // without tapping the radio still counts when applying.
                mBinding.radioFive.isChecked = true
                mBinding.radioTwo.isChecked = false
            }
        }

        // Show more/less activity types
        mBinding.primaryButton.setOnClickListener {
            // The toggle state is read from the button text itself. Show more shows the whole
            // list, and show less trims it back to the first 16. With 16 or fewer types, both show
            // the same list.
            if (mBinding.primaryButton.text == getString(R.string.show_more)) {
                adapter.updateList(filterViewModel.activityTypes)
                mBinding.primaryButton.text = getString(R.string.show_less)
            } else {
                adapter.updateList(filterViewModel.activityTypes.take(16))
                mBinding.primaryButton.text = getString(R.string.show_more)
            }
        }
    }

    /**
     * Handles location radio button clicks.
     */
    fun clickRbLocation(view: View) {
        when (view.id) {
            // Clicking one location option clears the other one, so at most one of radioFive and
            // radioTwo stays checked.
            R.id.rb_myLocation -> mBinding.radioFive.isChecked = false
            R.id.rb_zipcode -> mBinding.radioTwo.isChecked = false
        }
    }

    /**
     * Fills the activity type list once the activities have been loaded.
     */
    override fun onResponseFailure(response: ResponseData<*>) {
        super.onResponseFailure(response)
        // Only responses whose key contains "getActivities" are handled here. The adapter is
        // attached on the first such response, and markSelectedActivities runs before the first 16
        // items are handed to the adapter.
        if (response.key.orEmpty().contains("getActivities")) {
            mBinding.recyclerList.adapter = adapter
            mBinding.layoutOne.visibility = View.VISIBLE
            // This unchecked cast assumes the response data is an ArrayList of ActivityTypeModel.
            filterViewModel.activityTypes = response.data as ArrayList<ActivityTypeModel>
            filterViewModel.markSelectedActivities()
            adapter.updateList(filterViewModel.activityTypes.take(16))
        }
    }

    /**
     * Clears all saved filter preferences and resets the UI.
     */
    private fun resetFilters() {
        // Some keys are written again right after the clear: activity_ids as empty,
        // display_charity_classes as 0 and class_type as all. The sliders fall back to these
        // defaults: distance 50, duration 30 to 90, price 0 to 40.
        SessionPrefs.removeSearchFilter()
        mBinding.radioFive.isChecked = false
        mBinding.radioTwo.isChecked = true
        mBinding.editField.setText("")
        mBinding.seekBar.progress = 50
        mBinding.chipThree.isChecked = false
        mBinding.chipOne.isChecked = false
        mBinding.chipTwo.isChecked = false
        mBinding.rangeSeekBarOne.setSelectedMinValue(30F)
        mBinding.rangeSeekBarOne.setSelectedMaxValue(90F)
        mBinding.rangeSeekBarTwo.setSelectedMinValue(0F)
        mBinding.rangeSeekBarTwo.setSelectedMaxValue(40F)
        // Posting an empty list makes the selectedIds observer clear inputField, so the date range
        // is cleared through the observer.
        filterViewModel.selectedIds.postValue(arrayListOf())
        SessionPrefs.saveString("activity_ids", "")
        mBinding.toggleSwitch.isChecked = false
        SessionPrefs.saveInt("display_charity_classes", 0)
        adapter.clearSelection()
        SessionPrefs.saveString("class_type", ClassType.all.name)
        mBinding.radioOne.isChecked = true
        // The result is set without finishing, so the caller sees RESULT_OK when the user later
        // leaves this screen.
        setResult(RESULT_OK, intent)
    }

    /**
     * Validates and stores all filter selections to SessionPrefs, then goes back.
     */
    private fun applyFilters() {
        // Both early returns come before any key is written, so a missing or unresolvable zip code
        // leaves every stored filter unchanged.
        if (mBinding.radioFive.isChecked) {
            if (TextUtils.isEmpty(mBinding.editField.text.toString().trim())) {
                AppUtils2.showToast(this, getString(R.string.please_enter_zipcode))
                return
            } else {
                val latLng =
                    filterViewModel.getLatLngFromZipCode(this, mBinding.editField.text.toString().trim())
                // A null result from the zip code lookup aborts the apply with a retry toast.
                if (latLng == null) {
                    AppUtils2.showToast(this, getString(R.string.please_try_again))
                    return
                } else {
                    SessionPrefs.saveString("zipcode", mBinding.editField.text.toString().trim())
                    SessionPrefs.saveString("filter_latitude", latLng.latitude.toString())
                    SessionPrefs.saveString("filter_longitude", latLng.longitude.toString())
                    filterViewModel.setLoading(false)

                    val location = Bundle().apply { putString("location", "user_location") }
                    AppUtils2.logFirebaseEvent(this, "change_location_filter", location)
                }
            }
        } else {
            val location = Bundle().apply { putString("location", "zipCode") }
            AppUtils2.logFirebaseEvent(this, "change_location_filter", location)
            SessionPrefs.remove("zipcode")
        }

        SessionPrefs.saveString("distance", mBinding.seekBar.progress.toString())

        // A non-empty inputField means the user picked a range, so the two selectedIds entries are
        // saved as from_date and to_date. Otherwise the range defaults to today through one week
        // later, and isUserSelectDate is set to "No".
        if (!TextUtils.isEmpty(mBinding.inputField.text.toString().trim())) {
            SessionPrefs.saveString("from_date", AppUtils2.formatBirthday(filterViewModel.selectedIds.value?.get(0).toString()))
            SessionPrefs.saveString("to_date", AppUtils2.formatBirthday(filterViewModel.selectedIds.value?.get(1).toString()))
        } else {
            SessionPrefs.saveString("isUserSelectDate", "No")
            SessionPrefs.saveString("from_date", AppUtils2.formatBirthday(AppUtils2.getCurrentDate("MMM dd, yyyy")))
            SessionPrefs.saveString("to_date", AppUtils2.calenderToDate(Calendar.getInstance().plusOneWeek(), "yyyy-MM-dd"))
        }

        // Integer division scales the slider value for analytics, for example progress 50 gives
        // "12". The saved distance above keeps the raw progress.
        val distance = Bundle().apply { putString("distance", (mBinding.seekBar.progress / 4).toString()) }
        AppUtils2.logFirebaseEvent(this, "change_distance_filter", distance)

        // isUserSelectDate becomes "Yes" only here, when selectedIds holds a range. That flag is
        // what restoreSavedFilters checks before showing dates again.
        if (!filterViewModel.selectedIds.value.isNullOrEmpty()) {
            val dateRange = Bundle().apply {
                putString("start_date", filterViewModel.selectedIds.value?.get(0).toString())
                putString("end_date", filterViewModel.selectedIds.value?.get(1).toString())
            }
            AppUtils2.logFirebaseEvent(this, "change_date_range", dateRange)
            SessionPrefs.saveString("isUserSelectDate", "Yes")
        }

        // If no chip is checked, timeType is "". It is still saved as "", which clears any earlier
        // time, but the time event is not logged.
        val timeType = when (mBinding.chipGroup.checkedChipId) {
            mBinding.chipThree.id -> "morning"
            mBinding.chipOne.id -> "afternoon"
            mBinding.chipTwo.id -> "evening"
            else -> ""
        }

        if (!TextUtils.isEmpty(timeType)) {
            val timeBundle = Bundle().apply { putString("time", timeType) }
            AppUtils2.logFirebaseEvent(this, "change_filter_time", timeBundle)
        }

        SessionPrefs.saveString("time", timeType)
        // The slider values are stored through toString(), for example 30.0 becomes "30.0", which
        // restoreSavedFilters parses back with toFloat.
        SessionPrefs.saveString("start_duration", mBinding.rangeSeekBarOne.selectedMinValue.toString())
        SessionPrefs.saveString("end_duration", mBinding.rangeSeekBarOne.selectedMaxValue.toString())
        SessionPrefs.saveString("low_price", mBinding.rangeSeekBarTwo.selectedMinValue.toString())
        SessionPrefs.saveString("high_price", mBinding.rangeSeekBarTwo.selectedMaxValue.toString())
        SessionPrefs.saveString("activity_ids", adapter.getSelectedIds())
        SessionPrefs.saveInt("display_charity_classes", if (mBinding.toggleSwitch.isChecked) 1 else 0)

        val duration = Bundle().apply {
            putString("start_duration", mBinding.rangeSeekBarOne.selectedMinValue.toString())
            putString("end_duration", mBinding.rangeSeekBarOne.selectedMaxValue.toString())
        }
        AppUtils2.logFirebaseEvent(this, "change_duration_filter", duration)

        val price = Bundle().apply {
            putString("low_price", mBinding.rangeSeekBarTwo.selectedMinValue.toString())
            putString("high_price", mBinding.rangeSeekBarTwo.selectedMaxValue.toString())
        }

        // radioThree and radioFour map to person and virtual, and anything else counts as all. The
        // saved name is what restoreSavedFilters compares with the literals "person" and
        // "virtual".
        val classType = when {
            mBinding.radioThree.isChecked -> ClassType.person
            mBinding.radioFour.isChecked -> ClassType.virtual
            else -> ClassType.all
        }

        SessionPrefs.saveString("class_type", classType.name)
        AppUtils2.logFirebaseEvent(this, "change_price_filter", price)

        // The result is set before onBackPressed so that the caller receives RESULT_OK with this
        // activity's intent as the screen closes.
        setResult(RESULT_OK, intent)
        onBackPressed()
    }
}
