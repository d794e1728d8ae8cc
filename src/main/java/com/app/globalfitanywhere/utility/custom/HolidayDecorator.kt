package com.app.globalfitanywhere.utility.custom

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.spans.DotSpan

/**
 * Puts a dot of the given colour under each of the given days of a MaterialCalendarView.
 */
class HolidayDecorator(private val color: Int, dates: Collection<CalendarDay>) : DayViewDecorator {

    /**
     * Copied into a HashSet so lookups take constant time and later changes to the caller's
     * collection have no effect.
     */
    private val dates = HashSet(dates)

    override fun shouldDecorate(day: CalendarDay): Boolean = dates.contains(day)

    override fun decorate(view: DayViewFacade) {
        // Radius 5, not scaled by screen density.
        view.addSpan(DotSpan(5f, color))
    }
}
