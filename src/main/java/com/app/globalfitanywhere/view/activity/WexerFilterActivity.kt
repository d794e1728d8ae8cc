/*
 * Shows a workout filter screen for level, duration range, activity types, focus areas and
 * equipment, restoring earlier choices from SessionPrefs and saving new ones back. initialize
 * binds the layout, gets the ActivityFilterViewModel and restores the level chip and duration
 * slider; setupViews then asks the view model to load filter data and wires the buttons. When a
 * response keyed "wexerFilterData" reaches onResponseFailure, the three lists get their adapters,
 * selections are marked in the view model and each list is shown sorted case-insensitively.
 * Applying stores every choice and returns RESULT_OK to the caller.
 */
package com.app.globalfitanywhere.view.activity

import app.adapter.ActivityTypeAdapter2
import app.adapter.EquipmentAdapter
import app.adapter.FocusAreaAdapter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.ResponseData
import com.app.globalfitanywhere.model.WexerFilterDataApiRes
import app.binding2.ActivityWexerFilterBinding
import app.util.SessionPrefs
import app.viewmodel.ActivityFilterViewModel
import java.util.Comparator

class WexerFilterActivity : BaseActivity() {

    /**
     * The adapters are created on first use and only attached to their lists once the filter data
     * response arrives.
     */
    private val focusAreAdapter by lazy { FocusAreaAdapter() }
    private val activityTypeAdapter by lazy { ActivityTypeAdapter2() }
    private val equipmentAdapter by lazy { EquipmentAdapter() }

    private lateinit var filterVM: ActivityFilterViewModel
    private lateinit var mBinding: ActivityWexerFilterBinding

    /*----------------------------------------- INITIALIZATION -----------------------------------------*/

    override fun initialize() {
        mBinding = binding as ActivityWexerFilterBinding
        setActionBar(mBinding.toolbar, getString(R.string.filter), true, "studios")

        // filterVM is cast from baseViewModel just after, so both fields refer to the same view
        // model instance.
        baseViewModel = ViewModelProvider(this).get(ActivityFilterViewModel::class.java)
        observeViewModel()
        filterVM = baseViewModel as ActivityFilterViewModel

        // Runs after mBinding is assigned, because it writes straight into the chips and the range
        // slider.
        applyInitialFilters()
    }

    override fun setupViews() {
        filterVM.loadFilterData()

        mBinding.apply {
            // Each toggle switches its list between the full data and a short preview
            applyButton.setOnClickListener {
                // The expand state lives only in the button text: if it reads show_more, the list
                // is expanded, otherwise it is collapsed.
                val isShowMore = applyButton.text == getString(R.string.show_more)
                if (isShowMore) {
                    // Expanding passes the whole list in the order filterData holds it; nothing
                    // happens while filterData is still null.
                    filterVM.filterData?.let { activityTypeAdapter.updateList(it.activityType) }
                    applyButton.text = getString(R.string.show_less)
                } else {
                    // Collapsing keeps the first 12 items, so 20 activity types become 12 and a
                    // list of 5 stays at 5.
                    filterVM.filterData?.activityType?.let { activityTypeAdapter.updateList(it.take(12)) }
                    applyButton.text = getString(R.string.show_more)
                }
            }

            doneButton.setOnClickListener {
                val isShowMore = doneButton.text == getString(R.string.show_more)
                if (isShowMore) {
                    filterVM.filterData?.let { focusAreAdapter.updateList(it.focusAres) }
                    doneButton.text = getString(R.string.show_less)
                } else {
                    // The focus area preview is shorter than the other two, keeping 6 items.
                    filterVM.filterData?.focusAres?.let { focusAreAdapter.updateList(it.take(6)) }
                    doneButton.text = getString(R.string.show_more)
                }
            }

            cancelButton.setOnClickListener {
                val isShowMore = cancelButton.text == getString(R.string.show_more)
                if (isShowMore) {
                    filterVM.filterData?.let { equipmentAdapter.updateList(it.equipment) }
                    cancelButton.text = getString(R.string.show_less)
                } else {
                    filterVM.filterData?.equipment?.let { equipmentAdapter.updateList(it.take(12)) }
                    cancelButton.text = getString(R.string.show_more)
                }
            }

            // skipButton clears every choice on screen, while resetButton saves them and closes
            // the screen.
            skipButton.setOnClickListener { resetFilters() }
            resetButton.setOnClickListener { applyFilters() }
        }
    }

    /*----------------------------------------- ACTIVITY LIFECYCLE -----------------------------------------*/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding(R.layout.activity_wexer_filter)
        setStatusBarColor(R.color.colorEAEAEA)
    }

    /*----------------------------------------- API RESPONSE HANDLING -----------------------------------------*/

    override fun onResponseFailure(response: ResponseData<*>) {
        super.onResponseFailure(response)

        // Only the filter data response fills the lists; any other key is left to the base class.
        if (response.key.equals("wexerFilterData")) {
            mBinding.apply {
                firstList.adapter = activityTypeAdapter
                sectionOne.visibility = View.VISIBLE

                thirdList.adapter = focusAreAdapter
                sectionFour.visibility = View.VISIBLE

                secondList.adapter = equipmentAdapter
                sectionThree.visibility = View.VISIBLE
            }

            // Selections are marked through the view model before the adapters receive the lists.
            filterVM.filterData = response.data as WexerFilterDataApiRes
            filterVM.markSelectedActivityTypes()
            filterVM.markSelectedEquipment()
            filterVM.markSelectedFocusAreas()

            // sortedWith returns a new sorted list and is stable, so titles equal apart from case
            // keep their received order.
            activityTypeAdapter.updateList(
                filterVM.filterData!!.activityType.sortedWith(ActivityTypeComparator(String.CASE_INSENSITIVE_ORDER))
            )
            focusAreAdapter.updateList(
                filterVM.filterData!!.focusAres.sortedWith(FocusAreComparator(String.CASE_INSENSITIVE_ORDER))
            )
            equipmentAdapter.updateList(
                filterVM.filterData!!.equipment.sortedWith(EquipmentComparator(String.CASE_INSENSITIVE_ORDER))
            )
        }
    }

    /*----------------------------------------- HELPER FUNCTIONS -----------------------------------------*/

    private fun applyInitialFilters() {
        // An unknown saved level, including the empty string saved when no chip was chosen, leaves
        // every chip unchecked.
        if (SessionPrefs.contains("level")) {
            when (SessionPrefs.getString("level")) {
                "advance" -> mBinding.firstChip.isChecked = true
                "beginner" -> mBinding.secondChip.isChecked = true
                "intermediate" -> mBinding.thirdChip.isChecked = true
            }
        }

        // The maximum is only restored when a minimum key exists. A saved "45.0" becomes 45.0f;
        // text that is not a number makes toFloat throw NumberFormatException.
        if (SessionPrefs.contains("min_duration")) {
            val minDuration = SessionPrefs.getString("min_duration")
            if (!minDuration.isNullOrEmpty()) {
                mBinding.rangeSlider.selectedMinValue = minDuration.toFloat()
            }

            val maxDuration = SessionPrefs.getString("max_duration")
            if (!maxDuration.isNullOrEmpty()) {
                mBinding.rangeSlider.selectedMaxValue = maxDuration.toFloat()
            }
        }
    }

    private fun resetFilters() {
        mBinding.apply {
            firstChip.isChecked = false
            secondChip.isChecked = false
            thirdChip.isChecked = false
            // Reset returns the slider to a 30 to 90 range.
            rangeSlider.selectedMinValue = 30F
            rangeSlider.selectedMaxValue = 90F
        }
        // Only on-screen state is cleared; SessionPrefs keeps the old values until the filters are
        // applied.
        activityTypeAdapter.clearSelection()
        focusAreAdapter.clearSelection()
        equipmentAdapter.clearSelection()
    }

    private fun applyFilters() {
        // The slider values are stored as float text such as "30.0", which applyInitialFilters
        // parses back with toFloat.
        SessionPrefs.saveString("activity_type", activityTypeAdapter.joinSelectedCategories())
        SessionPrefs.saveString("min_duration", mBinding.rangeSlider.selectedMinValue.toString())
        SessionPrefs.saveString("max_duration", mBinding.rangeSlider.selectedMaxValue.toString())

        // This chip-to-level mapping mirrors the one in applyInitialFilters; any other checked id
        // saves an empty level.
        val level = when (mBinding.chipGroup.checkedChipId) {
            mBinding.firstChip.id -> "advance"
            mBinding.secondChip.id -> "beginner"
            mBinding.thirdChip.id -> "intermediate"
            else -> ""
        }
        SessionPrefs.saveString("level", level)
        SessionPrefs.saveString("focus_area", focusAreAdapter.getSelectedIds())
        SessionPrefs.saveString("equipment", equipmentAdapter.joinSelectedIds())

        // Hands the intent that started this screen back with RESULT_OK, then back navigation
        // closes the screen.
        setResult(RESULT_OK, intent)
        onBackPressed()
    }

    /*----------------------------------------- COMPARATORS -----------------------------------------*/

    class ActivityTypeComparator(private val comparator: Comparator<String>) : Comparator<WexerFilterDataApiRes.ActivityType> {
        /**
         * Orders activity types by category using the given string comparator, here
         * String.CASE_INSENSITIVE_ORDER, so "yoga" and "Yoga" compare as equal.
         */
        override fun compare(o1: WexerFilterDataApiRes.ActivityType, o2: WexerFilterDataApiRes.ActivityType): Int {
            return comparator.compare(o1.category, o2.category)
        }
    }

    class FocusAreComparator(private val comparator: Comparator<String>) : Comparator<WexerFilterDataApiRes.FocusAre> {
        /**
         * Orders focus areas by title with the injected string comparator.
         */
        override fun compare(o1: WexerFilterDataApiRes.FocusAre, o2: WexerFilterDataApiRes.FocusAre): Int {
            return comparator.compare(o1.title, o2.title)
        }
    }

    class EquipmentComparator(private val comparator: Comparator<String>) : Comparator<WexerFilterDataApiRes.Equipment> {
        /**
         * Orders equipment by title with the injected string comparator.
         */
        override fun compare(o1: WexerFilterDataApiRes.Equipment, o2: WexerFilterDataApiRes.Equipment): Int {
            return comparator.compare(o1.title, o2.title)
        }
    }
}
