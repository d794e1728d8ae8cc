/*
 * Abstract base holding a coordinator root, a calendar view, a content frame and a nested
 * ListScreenBinding for the bottom sheet. A concrete subclass passes them to the constructor,
 * which forwards the component, root and field count to ViewDataBinding.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public abstract class CalendarSheetBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;
    public final MaterialCalendarView calendarView;
    public final FrameLayout contentFrame;
    /**
     * A binding of an included layout rather than a view, so the sheet's views are reached through
     * it.
     */
    public final ListScreenBinding bottomSheet;

    protected CalendarSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CoordinatorLayout coordinatorLayout
        , MaterialCalendarView calendarView
        , FrameLayout contentFrame
        , ListScreenBinding bottomSheet
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.calendarView = calendarView;
        this.contentFrame = contentFrame;
        this.bottomSheet = bottomSheet;
    }

}
