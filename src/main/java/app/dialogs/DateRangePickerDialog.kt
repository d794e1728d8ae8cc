/*
 * Shows a calendar in range-selection mode that starts at today, lets the user pick a start and an
 * end day, and posts that pair as two "MMM dd, yyyy" strings to selectedIds in the activity-scoped
 * ActivityFilterViewModel. When the view is built, a range already held in selectedIds is selected
 * again and decorated. A range tap sets rangeSelected and redraws the start, middle and end marks.
 * A later single-date change clears that selection, so Apply posts a pair only while a fresh range
 * stands. Apply posts an empty list when nothing is selected and otherwise leaves the filter as it
 * was.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.app.globalfitanywhere.R
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import app.binding2.CalendarFragmentBinding
import decorators.EndDateDecorator
import decorators.RangeDecorator
import decorators.StartDateDecorator
import app.util.AppUtils2
import app.viewmodel.ActivityFilterViewModel

/**
 * This class represents Calendar dialog.
 * User can select a range of days.
 */
class DateRangePickerDialog : DialogFragment() {

    private lateinit var mBinding: CalendarFragmentBinding
    private lateinit var filterVM: ActivityFilterViewModel
    private lateinit var dateType: String
    /**
     * Set by a range tap or by the restore in onCreateView, and cleared by the next single-date
     * change; onApplyClick posts a range only while it is true.
     */
    private var rangeSelected: Boolean = false

    /**
     * Lazy so requireContext() first runs after the fragment is attached; the same three decorator
     * instances serve every range, with only their dates reset each time.
     */
    private val rangeDecorator: RangeDecorator by lazy {
        RangeDecorator(requireContext())
    }
    private val startDecorator: StartDateDecorator by lazy {
        StartDateDecorator(requireContext())
    }
    private val endDecorator: EndDateDecorator by lazy {
        EndDateDecorator(requireContext())
    }

    private fun applyRangeDecorations(dates: List<CalendarDay>) {
        // addDecorators appends, so the earlier range's marks (the calendar's only decorators) are
        // taken off first; otherwise each range would stack another copy of them.
        mBinding.calendarView.removeDecorators()
        // A range of two days or fewer gets no marks, but the old marks are still removed and the
        // view is still refreshed.
        if (dates.size > 2) {
            mBinding.calendarView.addDecorators(startDecorator, rangeDecorator, endDecorator)
            startDecorator.setDate(dates[0])
            endDecorator.setDate(dates[dates.size - 1])
            rangeDecorator.setDates(dates)
        }
        // Makes the calendar redraw, so the dates set on the decorators after they were added take
        // effect.
        mBinding.calendarView.invalidateDecorators()
    }

    private fun onRangeSelected(view: MaterialCalendarView, dates: List<CalendarDay>) {
        rangeSelected = true
        applyRangeDecorations(dates)
    }

    /**
     * Any single-day change after a range drops the whole earlier selection, so the next taps
     * start a new range and Apply cannot post a half-made one.
     */
    private fun onDateChanged(view: MaterialCalendarView, date: CalendarDay, selected: Boolean) {
        if (rangeSelected) {
            rangeSelected = false
            mBinding.calendarView.clearSelection()
        }
    }

    fun onApplyClick(view: View) {
        val selectedDates = mBinding.calendarView.selectedDates
        val selectedIds = ArrayList<String>()
        // If days are selected but no range currently stands, neither branch runs and the filter
        // keeps its earlier value.
        if (selectedDates.isNotEmpty() && selectedDates.size >= 2 && rangeSelected) {
            val firstDate = selectedDates[0]
            // The second selected date is the other end (a tapped range lists its two ends, in the
            // order tapped, before the days between), and the comparison below orders the pair so
            // "from" is always the earlier day. For example, Mar 3 to Mar 7 posts
            // ["Mar 03, yyyy", "Mar 07, yyyy"].
            val lastDate = selectedDates[1]
            // Calendar.compareTo compares instants, so two equal days fall into the else branch,
            // which gives the same order.
            if (firstDate.calendar.compareTo(lastDate.calendar) < 0) {  // if firstDate is earlier than secondDate
                val from = AppUtils2.calenderToDate(firstDate.calendar, "MMM dd, yyyy")
                selectedIds.add(from)
                val to = AppUtils2.calenderToDate(lastDate.calendar, "MMM dd, yyyy")
                selectedIds.add(to)
                filterVM.selectedIds.postValue(selectedIds)
            } else {
                val from = AppUtils2.calenderToDate(lastDate.calendar, "MMM dd, yyyy")
                selectedIds.add(from)
                val to = AppUtils2.calenderToDate(firstDate.calendar, "MMM dd, yyyy")
                selectedIds.add(to)
                filterVM.selectedIds.postValue(selectedIds)
            }
        } else if (selectedDates.isEmpty()) {
            val cleanIds = ArrayList<String>()
            filterVM.selectedIds.postValue(cleanIds)
        }
        dismiss()
    }

    fun onCancelClick(view: View) {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomDialog)
        // Back presses and outside taps do not close the dialog, so it closes only through Apply
        // or Cancel.
        isCancelable = false
        // Scoped to the activity, so the screen that opened the dialog reads the same selectedIds
        // this dialog posts.
        filterVM = ViewModelProvider(requireActivity()).get(ActivityFilterViewModel::class.java)
        dateType = arguments?.getString("type") ?: "from_date"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_date_picker, container, false)
        mBinding.setSelectedDate(this)
        mBinding.calendarView.selectionMode = MaterialCalendarView.SELECTION_MODE_RANGE
        val calendar = mBinding.calendarView.state()
        val stateBuilder = calendar.edit()
        // Days before today cannot be picked.
        stateBuilder.setMinimumDate(CalendarDay.today())
        stateBuilder.commit()
        // Restore the range that is already applied to the filter
        if (!filterVM.selectedIds.value.isNullOrEmpty()) {
            rangeSelected = true
            // Parses the stored strings with the same pattern that onApplyClick writes them in.
            val startDate = CalendarDay.from(AppUtils2.dateToCalender(filterVM.selectedIds.value?.get(0).toString(), "MMM dd, yyyy").time)
            val endDate = CalendarDay.from(AppUtils2.dateToCalender(filterVM.selectedIds.value?.get(1).toString(), "MMM dd, yyyy").time)
            mBinding.calendarView.selectRange(startDate, endDate)
            // The full list of days is built here because applyRangeDecorations needs every day of
            // the range, not just the two ends.
            val dates = AppUtils2.getDaysBetweenDates(startDate, endDate)
            applyRangeDecorations(dates)
        }

        // Listeners are attached after the restore, so the selectRange call above does not reach
        // onRangeSelected; the restore sets rangeSelected and the decorations itself.
        mBinding.calendarView.setOnRangeSelectedListener(this::onRangeSelected)
        mBinding.calendarView.setOnDateChangedListener(this::onDateChanged)
        return mBinding.root
    }

    companion object Factory {
        /**
         * The type is stored under "type", and onCreate reads it with "from_date" as the default.
         */
        fun newInstance(dateType: String): DateRangePickerDialog {
            val fragment = DateRangePickerDialog()
            val args = Bundle()
            args.putString("type", dateType)
            fragment.arguments = args
            return fragment
        }
    }
}
