package app.controller

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Runs the calendar's bottom sheet: the attached views (the day's list and the empty view) scroll
 * inside the sheet, which starts collapsed below the calendar and cannot be hidden.
 */
class CalendarSheetController(
    private val coordinator: CoordinatorLayout,
    private val behavior: BottomSheetBehavior<View>,
    private val sheet: View
) {
    /**
     * The list only grows; a view attached after start() does not get nested scrolling enabled.
     */
    private val scrollingViews = ArrayList<View>()

    fun attach(view: View) {
        scrollingViews.add(view)
    }

    fun start() {
        // The behavior drags the sheet only while its nested scrolling child is at the top, and it
        // looks that child up among the visible views of the sheet on each layout.
        scrollingViews.forEach { ViewCompat.setNestedScrollingEnabled(it, true) }
        behavior.isHideable = false
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        // Posting delays the relayout until after the current frame, so the behavior searches
        // again now that nested scrolling is enabled.
        coordinator.post { sheet.requestLayout() }
    }
}
