/*
 * Exposes the previous and next buttons and the calendar view of a calendar screen, plus one
 * settable value of type DateRangePickerDialog. The setter is abstract, so a concrete subclass
 * decides how that value reaches the views and when they are rebound.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.dialogs.DateRangePickerDialog;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public abstract class CalendarFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button prevButton;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final MaterialCalendarView calendarView;

  /**
   * Last value given to setSelectedDate; it stays null until the setter assigns it.
   */
  protected DateRangePickerDialog mSelectedDate;

  protected CalendarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button prevButton, Button nextButton, MaterialCalendarView calendarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prevButton = prevButton;
    this.nextButton = nextButton;
    this.calendarView = calendarView;
  }

  /**
   * Accepts null; what happens to the views then depends on the implementing subclass.
   */
  public abstract void setSelectedDate(@Nullable DateRangePickerDialog selectedDate);
}
