package decorators

import android.content.Context
import androidx.core.content.ContextCompat
import com.app.globalfitanywhere.R
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

/**
 * Draws one day of a picked date range, set with setDate, with the given drawable.
 */
open class SingleDayDecorator(context: Context, drawableRes: Int) : DayViewDecorator {
    /**
     * Null when the resource cannot be loaded; decorate then leaves the day as it is.
     */
    private val drawable = ContextCompat.getDrawable(context, drawableRes)
    private var day: CalendarDay? = null

    fun setDate(date: CalendarDay) {
        day = date
    }

    /**
     * Until setDate is called, day is null, so no day matches and nothing is drawn.
     */
    override fun shouldDecorate(day: CalendarDay): Boolean = day == this.day

    override fun decorate(view: DayViewFacade) {
        drawable?.let { view.setSelectionDrawable(it) }
    }
}

/** The first day of a picked range: the rounded start of the range band. */
class StartDateDecorator(context: Context) : SingleDayDecorator(context, R.drawable.dlg_range_start)

/** The last day of a picked range: the rounded end of the range band. */
class EndDateDecorator(context: Context) : SingleDayDecorator(context, R.drawable.dlg_range_end)

/**
 * The days between the two ends of a picked range, set with setDates: the middle of the range
 * band. The ends are left to StartDateDecorator and EndDateDecorator.
 */
class RangeDecorator(context: Context) : DayViewDecorator {
    private val drawable = ContextCompat.getDrawable(context, R.drawable.dlg_range_middle)
    private var days: List<CalendarDay> = emptyList()

    fun setDates(dates: List<CalendarDay>) {
        days = dates
    }

    /**
     * The ends are skipped by value, so the list must start and end with the range ends. A one- or
     * two-day range gets no middle, and an empty list matches nothing.
     */
    override fun shouldDecorate(day: CalendarDay): Boolean =
        day != days.firstOrNull() && day != days.lastOrNull() && days.contains(day)

    override fun decorate(view: DayViewFacade) {
        drawable?.let { view.setSelectionDrawable(it) }
    }
}
