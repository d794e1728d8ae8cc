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
import databinding.ActivityFilterBinding
import app.binding2.ToolbarBinding
import app.dialogs.DateRangePickerDialog
import java.util.ArrayList
import java.util.Calendar
import app.util.AppUtils
import app.util.AppUtils2
import app.util.SessionPrefs
import app.viewmodel.ActivityFilterViewModel

/**
 * FilterActivity allows users to set filters such as location, distance,
 * class type, activity types, date range, price range, and more.
 */
class FilterActivity : BaseActivity() {

    /** Data binding instance for the filter layout */
    private lateinit var binding: ActivityFilterBinding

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
        setStatusBarColor2(R.color.colorEAEAEA)
    }

    /**
     * Initialize the toolbar, ViewModel, and restore previously saved filter values.
     */
    override fun initView() {
        binding = getBinding() as ActivityFilterBinding
        val toolbarBinding: ToolbarBinding = binding.includedBinding
        setActionBar(toolbarBinding, getString(R.string.filter), true, "studios")
        setBaseViewModel(ViewModelProvider(this).get(ActivityFilterViewModel::class.java))
        observeViewModel()
        filterViewModel = getBaseViewModel() as ActivityFilterViewModel
        restoreSavedFilters()
    }

    /**
     * Restores filter values previously saved in SessionPrefs.
     */
    private fun restoreSavedFilters() {
        // Restore location
        if (SessionPrefs.contains("zipcode")) {
            binding.radioFive.isChecked = true
            binding.radioTwo.isChecked = false
            binding.editField.setText(SessionPrefs.getString("zipcode"))
        }

        // Restore distance
        if (SessionPrefs.contains("distance")) {
            binding.seekBar.progress = SessionPrefs.getString("distance").toInt()
        }

        // Restore date
        if (SessionPrefs.getString("isUserSelectDate") == "Yes" && SessionPrefs.contains("from_date")) {
            val dateList = arrayListOf<String>()
            dateList.add(AppUtils2.toDisplayDate(SessionPrefs.getString("from_date")))
            dateList.add(AppUtils2.toDisplayDate(SessionPrefs.getString("to_date")))
            filterViewModel.selectedIds.postValue(dateList)
        }

        // Restore time
        if (SessionPrefs.contains("time")) {
            when (SessionPrefs.getString("time")) {
                "morning" -> binding.chipThree.isChecked = true
                "afternoon" -> binding.chipOne.isChecked = true
                "evening" -> binding.chipTwo.isChecked = true
            }
        }

        // Restore duration and price
        if (SessionPrefs.contains("start_duration")) {
            binding.rangeSeekBarOne.setSelectedMinValue(SessionPrefs.getString("start_duration").toFloat())
            binding.rangeSeekBarOne.setSelectedMaxValue(SessionPrefs.getString("end_duration").toFloat())
        }

        if (SessionPrefs.contains("low_price")) {
            binding.rangeSeekBarTwo.setSelectedMinValue(SessionPrefs.getString("low_price").toFloat())
            binding.rangeSeekBarTwo.setSelectedMaxValue(SessionPrefs.getString("high_price").toFloat())
        }

        // Restore toggle
        binding.toggleSwitch.isChecked = SessionPrefs.getInt("display_charity_classes") == 1

        // Restore class type
        if (SessionPrefs.getString("class_type") == "virtual") {
            binding.radioFour.isChecked = true
        } else if (SessionPrefs.getString("class_type") == "person") {
            binding.radioThree.isChecked = true
        }
    }

    /**
     * Handles UI listener setups (click events, etc.).
     */
    override fun setupListeners() {
        val type = SessionPrefs.getString("type")
        if (type == "studios") {
            binding.layoutTwo.visibility = View.VISIBLE
            binding.layoutThree.visibility = View.VISIBLE
            filterViewModel.loadActivities()
        }

        // Observe selected date range
        filterViewModel.selectedIds.observe(this) { ids ->
            if (ids.isNullOrEmpty()) {
                binding.inputField.setText("")
            } else {
                binding.inputField.setText(getString(R.string.filter_date).format(ids[0], ids[1]))
            }
        }

        // Button: Apply filters
        binding.secondaryButton.setOnClickListener {
            if (AppUtils2.isNetworkAvailable(this)) {
                AppUtils2.logEvent(this, "apply_filters")
                applyFilters()
            } else {
                AppUtils2.showToast(this, getString(R.string.network_error))
            }
        }

        // Button: Reset filters
        binding.tertiaryButton.setOnClickListener {
            resetFilters()
        }

        // Open date picker dialog
        binding.inputField.setOnClickListener {
            AppUtils2.showDialog(
                supportFragmentManager,
                DateRangePickerDialog.newInstance("from_date")
            )
        }

        // Auto-select zip code option on focus
        binding.editField.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.radioFive.isChecked = true
                binding.radioTwo.isChecked = false
            }
        }

        // Show more/less activity types
        binding.primaryButton.setOnClickListener {
            if (binding.primaryButton.text == getString(R.string.show_more)) {
                adapter.updateList(filterViewModel.activityTypes)
                binding.primaryButton.text = getString(R.string.show_less)
            } else {
                adapter.updateList(filterViewModel.activityTypes.take(16))
                binding.primaryButton.text = getString(R.string.show_more)
            }
        }
    }

    /**
     * Handles location radio button clicks.
     */
    fun clickRbLocation(view: View) {
        when (view.id) {
            R.id.rb_myLocation -> binding.radioFive.isChecked = false
            R.id.rb_zipcode -> binding.radioTwo.isChecked = false
        }
    }

    /**
     * Fills the activity type list once the activities have been loaded.
     */
    override fun onResponse(response: ResponseData<*>) {
        super.onResponse(response)
        if (response.key.contains("getActivities")) {
            binding.recyclerView.adapter = adapter
            binding.layoutOne.visibility = View.VISIBLE
            filterViewModel.setActivityTypes(response.data as ArrayList<ActivityTypeModel>)
            filterViewModel.markSelectedActivities()
            adapter.updateList(filterViewModel.activityTypes.take(16))
        }
    }

    /**
     * Clears all saved filter preferences and resets the UI.
     */
    private fun resetFilters() {
        SessionPrefs.clearSearchFilters()
        binding.radioFive.isChecked = false
        binding.radioTwo.isChecked = true
        binding.editField.setText("")
        binding.seekBar.progress = 50
        binding.chipThree.isChecked = false
        binding.chipOne.isChecked = false
        binding.chipTwo.isChecked = false
        binding.rangeSeekBarOne.setSelectedMinValue(30F)
        binding.rangeSeekBarOne.setSelectedMaxValue(90F)
        binding.rangeSeekBarTwo.setSelectedMinValue(0F)
        binding.rangeSeekBarTwo.setSelectedMaxValue(40F)
        filterViewModel.selectedIds.postValue(arrayListOf())
        SessionPrefs.saveString("activity_ids", "")
        binding.toggleSwitch.isChecked = false
        SessionPrefs.saveInt("display_charity_classes", 0)
        adapter.clearSelection()
        SessionPrefs.saveString("class_type", ClassType.all.name)
        binding.radioOne.isChecked = true
        setResult(RESULT_OK, intent)
    }

    /**
     * Validates and stores all filter selections to SessionPrefs, then goes back.
     */
    private fun applyFilters() {
        if (binding.radioFive.isChecked) {
            if (TextUtils.isEmpty(binding.editField.text.toString().trim())) {
                AppUtils2.showToast(this, getString(R.string.please_enter_zipcode))
                return
            } else {
                val latLng =
                    filterViewModel.getLatLngFromZipCode(this, binding.editField.text.toString().trim())
                if (latLng == null) {
                    AppUtils2.showToast(this, getString(R.string.please_try_again))
                    return
                } else {
                    SessionPrefs.saveString("zipcode", binding.editField.text.toString().trim())
                    SessionPrefs.saveString("filter_latitude", latLng.latitude.toString())
                    SessionPrefs.saveString("filter_longitude", latLng.longitude.toString())
                    filterViewModel.setLoading(false)

                    val location = Bundle().apply { putString("location", "user_location") }
                    AppUtils2.logEvent(this, "change_location_filter", location)
                }
            }
        } else {
            val location = Bundle().apply { putString("location", "zipCode") }
            AppUtils2.logEvent(this, "change_location_filter", location)
            SessionPrefs.remove2("zipcode")
        }

        SessionPrefs.saveString("distance", binding.seekBar.progress.toString())

        if (!TextUtils.isEmpty(binding.inputField.text.toString().trim())) {
            SessionPrefs.saveString("from_date", AppUtils2.toServerDate(filterViewModel.selectedIds.value?.get(0).toString()))
            SessionPrefs.saveString("to_date", AppUtils2.toServerDate(filterViewModel.selectedIds.value?.get(1).toString()))
        } else {
            SessionPrefs.saveString("isUserSelectDate", "No")
            SessionPrefs.saveString("from_date", AppUtils2.toServerDate(AppUtils2.formatNow("MMM dd, yyyy")))
            SessionPrefs.saveString("to_date", AppUtils2.formatCalendar(AppUtils.plusOneWeek(Calendar.getInstance()), "yyyy-MM-dd"))
        }

        val distance = Bundle().apply { putString("distance", (binding.seekBar.progress / 4).toString()) }
        AppUtils2.logEvent(this, "change_distance_filter", distance)

        if (!filterViewModel.selectedIds.value.isNullOrEmpty()) {
            val dateRange = Bundle().apply {
                putString("start_date", filterViewModel.selectedIds.value?.get(0).toString())
                putString("end_date", filterViewModel.selectedIds.value?.get(1).toString())
            }
            AppUtils2.logEvent(this, "change_date_range", dateRange)
            SessionPrefs.saveString("isUserSelectDate", "Yes")
        }

        val timeType = when (binding.chipGroup.checkedChipId) {
            binding.chipThree.id -> "morning"
            binding.chipOne.id -> "afternoon"
            binding.chipTwo.id -> "evening"
            else -> ""
        }

        if (!TextUtils.isEmpty(timeType)) {
            val timeBundle = Bundle().apply { putString("time", timeType) }
            AppUtils2.logEvent(this, "change_filter_time", timeBundle)
        }

        SessionPrefs.saveString("time", timeType)
        SessionPrefs.saveString("start_duration", binding.rangeSeekBarOne.selectedMinValue.toString())
        SessionPrefs.saveString("end_duration", binding.rangeSeekBarOne.selectedMaxValue.toString())
        SessionPrefs.saveString("low_price", binding.rangeSeekBarTwo.selectedMinValue.toString())
        SessionPrefs.saveString("high_price", binding.rangeSeekBarTwo.selectedMaxValue.toString())
        SessionPrefs.saveString("activity_ids", adapter.getSelectedIds())
        SessionPrefs.saveInt("display_charity_classes", if (binding.toggleSwitch.isChecked) 1 else 0)

        val duration = Bundle().apply {
            putString("start_duration", binding.rangeSeekBarOne.selectedMinValue.toString())
            putString("end_duration", binding.rangeSeekBarOne.selectedMaxValue.toString())
        }
        AppUtils2.logEvent(this, "change_duration_filter", duration)

        val price = Bundle().apply {
            putString("low_price", binding.rangeSeekBarTwo.selectedMinValue.toString())
            putString("high_price", binding.rangeSeekBarTwo.selectedMaxValue.toString())
        }

        val classType = when {
            binding.radioThree.isChecked -> ClassType.person
            binding.radioFour.isChecked -> ClassType.virtual
            else -> ClassType.all
        }

        SessionPrefs.saveString("class_type", classType.name)
        AppUtils2.logEvent(this, "change_price_filter", price)

        setResult(RESULT_OK, intent)
        onBackPressed()
    }
}
