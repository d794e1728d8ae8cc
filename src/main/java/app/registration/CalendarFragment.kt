/*
 * Shows a month calendar of the user's bookings, with a draggable bottom sheet that lists the
 * bookings of the selected day. initialize binds the views, creates BookingsViewModel and sets a
 * reload flag. setupViews then observes orderList, which colors booked days and refilters, and
 * filteredOrders, which fills the sheet's list. Month changes call loadMonth and day taps call
 * filterByDate, while responses keyed "orderedBookings:" are stored in the view model's
 * monthlyCache. onStart reads the lateinit selectedMonth that setupViews assigns, so it throws if
 * it runs before setupViews has.
 */
package app.registration

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.adapter.BookedItemAdapter
import app.base.BaseFragment
import app.controller.CalendarSheetController
import app.util.plusOneWeek
import app.util.AppUtils2
import app.util.SessionPrefs
import com.app.globalfitanywhere.R
import app.binding2.CalendarSheetBinding
import com.app.globalfitanywhere.model.ItemModel
import com.app.globalfitanywhere.model.ResponseData
import com.app.globalfitanywhere.utility.custom.HolidayDecorator
import com.app.globalfitanywhere.view.activity.StudioActivity
import app.viewmodel.BookingsViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.prolificinteractive.materialcalendarview.CalendarDay
import java.util.Date

class CalendarFragment : BaseFragment() {
    private lateinit var mBinding: CalendarSheetBinding
    /**
     * Starts as today, formatted as yyyy-MM-dd and parsed back, and is replaced on each day tap;
     * every month load refilters by it.
     */
    private var selectedDate: Date = AppUtils2.parseServerDate(AppUtils2.getCurrentDate("yyyy-MM-dd"))
    private lateinit var calenderVM: BookingsViewModel
    private lateinit var adapter: BookedItemAdapter
    private lateinit var sheetBehavior: BottomSheetBehavior<View>
    /**
     * Year and month joined by a dash, with the month made 1-based and not zero-padded, so a
     * CalendarDay month of 2 ends in "-3".
     */
    private lateinit var selectedMonth: String
    override fun initialize() {

        // Binding
        mBinding = getBinding() as CalendarSheetBinding
        baseViewModel = ViewModelProvider(this).get(BookingsViewModel::class.java)
        observeViewModel()
        // baseViewModel and calenderVM refer to the same BookingsViewModel instance.
        calenderVM = baseViewModel as BookingsViewModel
        mBinding.calendarView.selectedDate = CalendarDay.today()
        adapter = BookedItemAdapter()
        mBinding.bottomSheet.recyclerView.adapter = adapter
        // Bottom sheet behaviour
        sheetBehavior = BottomSheetBehavior.from(mBinding.bottomSheet.root)
        // Marks a pending reload, so the next onStart clears the decorators and cache and loads
        // selectedMonth.
        SessionPrefs.saveString("CalenderReload", "Yes")
    }

    override fun setupViews() {
        // observe Month data
        calenderVM.orderList.observe(this) { list ->
            decorateHolidays(list)
            // Refilters after each month load so the sheet reflects the selected day within the
            // new list.
            calenderVM.filterByDate(selectedDate)
        }
        // observe filtered data by date
        calenderVM.filteredOrders.observe(this) { filtered ->
            if (filtered.isEmpty()) {
                mBinding.bottomSheet.setLoading(false)
            } else {
                mBinding.bottomSheet.setLoading(true)
                adapter.updateList(filtered)
            }
        }
        // Calendar selection changed listener
        mBinding.calendarView.setOnDateChangedListener { _, date, s ->
            selectedDate = date.date
            calenderVM.filterByDate(selectedDate)
            // The sheet's toolbar label follows the tapped day.
            mBinding.bottomSheet.toolbar.label.text = AppUtils2.formatWeekDay(date.date)
        }

        // Calendar month change listener
        mBinding.calendarView.setOnMonthChangedListener { _, date ->
            calenderVM.loadMonth("${date.year}-${date.month + 1}")
            // Uses the same year-month string passed to loadMonth, so a later reload in onStart
            // requests this month.
            selectedMonth = "${date.year}-${date.month + 1}"
        }

        // Bottom sheet setup
        setupBottomSheet()

        // Initial dim = 0
        setOverlayAlpha(0f)
        // Derived from the selected date that initialize set to today.
        selectedMonth = mBinding.calendarView.selectedDate.year
            .toString() + "-" + (mBinding.calendarView.selectedDate.month + 1).toString()
    }

    /**
     * Splits bookings into completed and active days and adds one colored decorator for each set.
     * Decorators from earlier calls stay on the calendar until onStart removes them.
     */
    private fun decorateHolidays(data: List<ItemModel>) {
        val activeDays = HashSet<CalendarDay>()
        val completedDays = HashSet<CalendarDay>()

        for (holiday in data) {
            // A booking counts as completed only when its date is not after now and is not today.
            // A booking dated today parses to a moment that is not after now, but isToday keeps it
            // active.
            if (!AppUtils2.parseServerDate(holiday.bookingDate)
                    .after(Date()) && !DateUtils.isToday(AppUtils2.parseServerDate(holiday.bookingDate).time)
            ) {
                completedDays.add(CalendarDay.from(AppUtils2.dateToCalender(holiday.bookingDate)))
            } else {
                activeDays.add(CalendarDay.from(AppUtils2.dateToCalender(holiday.bookingDate)))
            }
        }
        mBinding.bottomSheet.setLoading(true)
        mBinding.calendarView.addDecorator(HolidayDecorator(Color.parseColor("#E48BA4"), activeDays))
        mBinding.calendarView.addDecorator(
            HolidayDecorator(
                ContextCompat.getColor(requireContext(), R.color.colorEAEAEA),
                completedDays
            )
        )
    }

    private fun setupBottomSheet() {
        AppUtils2.logFirebaseEvent(requireContext(), "view_search_listings_from_calendar")
        // Blocks focus for every view inside the coordinator layout.
        mBinding.coordinatorLayout.descendantFocusability =
            ViewGroup.FOCUS_BLOCK_DESCENDANTS

        // Sheet controller
        val controller = CalendarSheetController(
            mBinding.coordinatorLayout,
            sheetBehavior,
            mBinding.bottomSheet.rootLayout
        )

        // Attach views to controller
        controller.attach(mBinding.bottomSheet.recyclerView)
        // Both scrolling views are attached before start() is called.
        controller.attach(mBinding.bottomSheet.scrollView)
        controller.start()

        mBinding.bottomSheet.toolbar.label.text =
            AppUtils2.getCurrentDate("EEEE, MMM d")
        mBinding.bottomSheet.emptyImage.setOnClickListener {
            // Any state other than expanded, including dragging or settling, expands the sheet.
            if (sheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }

        // Icon updates on state change
        sheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Only the expanded and collapsed states swap the icon; other states leave it
                // unchanged.
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        mBinding.bottomSheet.emptyImage.setImageResource(R.drawable.ic_bottom_close)
                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        mBinding.bottomSheet.emptyImage.setImageResource(R.drawable.ic_bottom_open)
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                setOverlayAlpha(slideOffset)
            }
        })

        mBinding.bottomSheet.retryButton.setOnClickListener {
            val intent = Intent(requireActivity(), StudioActivity::class.java)
            intent.putExtra("type", "studios")
            // Only a date later than the current moment sends a range; the range runs from that
            // day to plusOneWeek of it, saved as "yyyy-MM-dd". Otherwise StudioActivity
            // opens without "isCalenderView".
            if (mBinding.calendarView.selectedDate.date.after(Date())) {
                intent.putExtra("isCalenderView", "from_date")
                var selectedDate =
                    AppUtils2.calenderToDate(mBinding.calendarView.selectedDate.calendar, "yyyy-MM-dd")
                AppUtils2.logMessage("SelectedDate : $selectedDate")
                SessionPrefs.saveString("from_date", selectedDate)
                // The same variable is reused for the end of the range.
                selectedDate = AppUtils2.calenderToDate(
                    mBinding.calendarView.selectedDate.calendar.plusOneWeek(), "yyyy-MM-dd"
                )
                SessionPrefs.saveString("to_date", selectedDate)
            }
            AppUtils2.startActivitySafely(context, intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.fragment_calender)
        AppUtils2.logFirebaseEvent(requireContext(), "view_calendar")
    }

    override fun onResponseSuccess(data: ResponseData<*>?) {
        super.onResponseSuccess(data)
        data?.run {
            // Only keys with this prefix are cached here. For a key such as "orderedBookings:Y-M",
            // substringAfter(':') yields "Y-M", matching the selectedMonth format.
            if (data.key.orEmpty().startsWith("orderedBookings:")) {
                // Stores the response under the month its request named so a later visit to that
                // month can read it from the cache.
                calenderVM.monthlyCache[data.key.orEmpty().substringAfter(':')] =
                    data.data as java.util.ArrayList<ItemModel>
                // Called after the month list has been cached.
                mBinding.bottomSheet.setLoading(false)
            }
        }
    }

    /**
     * Maps the slide offset onto the foreground drawable's 0–255 alpha, capped at 150. For
     * example, a half-open sheet at 0.5 gives 75.
     */
    private fun setOverlayAlpha(slideOffset: Float) {
        // slideOffset: collapsed = 0, expanded = 1
        mBinding.contentFrame.foreground.alpha = (slideOffset * 150).toInt()
    }

    override fun onStart() {
        super.onStart()
        // A missing value fails this equals check, so no reload happens.
        if (SessionPrefs.getString("CalenderReload").equals("Yes")) {
            // Clears the decorators that earlier loads stacked up, so only the reloaded month's
            // colors remain.
            mBinding.calendarView.removeDecorators()
            // Empties every cached month, not just the one being reloaded.
            calenderVM.monthlyCache.clear()
            calenderVM.loadMonth(selectedMonth)
            // Resets the flag so the reload runs once, until "Yes" is saved again.
            SessionPrefs.saveString("CalenderReload", "No")
        }
    }
}
