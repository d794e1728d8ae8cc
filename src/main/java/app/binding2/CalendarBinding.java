/*
 * Wires a calendar layout's two buttons to a DateRangePickerDialog. setSelectedDate stores the
 * dialog, sets dirty bit 0x1 and requests a rebind. executeBindings later wraps the dialog in
 * reusable click listeners, so the prev button calls its onCancelClick and the next button calls
 * its onApplyClick. The setters and executeBindings share the dirty bits under the object's lock,
 * and bit 0x2 means a full rebind. The calendar view comes from the id table at slot 3, and the
 * root and the two buttons fill slots 0 to 2.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dialogs.DateRangePickerDialog;
import com.app.globalfitanywhere.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class CalendarBinding extends CalendarFragmentBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Maps the calendar view's id to slot 3 of the bindings array, matching the
        // MaterialCalendarView cast in the private constructor.
        viewIds.put(R.id.calenderView, 3);
    }
    // views
    private final ConstraintLayout rootLayout;
    // listeners
    private FirstClickListener firstListener;
    private SecondClickListener secondListener;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2, so the
     * first executeBindings pass applies the listeners.
     */
    private long dirtyFlags = -1L;
    public CalendarBinding(DataBindingComponent bindingComponent,
                           View view) {
        // Four slots: the root at 0, the two buttons at 1 and 2, and the calendar at 3.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includes, viewIds));
    }
    private CalendarBinding(DataBindingComponent bindingComponent, View view,
                            Object[] bindings) {
        super(bindingComponent, view, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (MaterialCalendarView) bindings[3]
        );
        // Once the views are captured their tags are reset to null, and setRootTag then tags the
        // root view with this binding.
        prevButton.setTag(null);
        nextButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Schedules the first bind; the buttons have no listener until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, because 0x2 alone already satisfies the 0x3 mask that
                // executeBindings checks.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 12 is the only one accepted; any other id returns false and changes nothing,
        // and a value of the wrong type fails the cast with ClassCastException.
        if (12 == variableId) {
            setSelectedDate((DateRangePickerDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedDate(DateRangePickerDialog selectedDate) {
        // The field is written before the flag is raised, so the rebind requested below reads the
        // new dialog.
        this.mSelectedDate = selectedDate;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Observers of property 12 are notified now, but the listeners on the buttons are swapped
        // only later, in executeBindings.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter that runs during the
            // bind raises a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FirstClickListener comAppGlobalfitanywhereAppDialogsDateRangePickerDialogOnCancelClickAndroidViewViewAndroidViewViewOnClickListener = null;
        SecondClickListener comAppGlobalfitanywhereAppDialogsDateRangePickerDialogOnApplyClickAndroidViewViewAndroidViewViewOnClickListener = null;
        DateRangePickerDialog selectedDate = this.mSelectedDate;

        // Either bit selects this branch: 0x1 comes from setSelectedDate and 0x2 from
        // invalidateAll. With a null dialog both listener locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (selectedDate != null) {
                    // Each listener object is created once and then repointed by setValue.
                    // Example: setting dialog A and then dialog B leaves one FirstClickListener
                    // whose value is B.
                    comAppGlobalfitanywhereAppDialogsDateRangePickerDialogOnCancelClickAndroidViewViewAndroidViewViewOnClickListener = (((firstListener == null) ? (firstListener = new FirstClickListener()) : firstListener).setValue(selectedDate));
                    comAppGlobalfitanywhereAppDialogsDateRangePickerDialogOnApplyClickAndroidViewViewAndroidViewViewOnClickListener = (((secondListener == null) ? (secondListener = new SecondClickListener()) : secondListener).setValue(selectedDate));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passing null when no dialog is set removes any earlier click handler from both
            // buttons.
            this.prevButton.setOnClickListener(comAppGlobalfitanywhereAppDialogsDateRangePickerDialogOnCancelClickAndroidViewViewAndroidViewViewOnClickListener);
            this.nextButton.setOnClickListener(comAppGlobalfitanywhereAppDialogsDateRangePickerDialogOnApplyClickAndroidViewViewAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class FirstClickListener implements View.OnClickListener{
        private DateRangePickerDialog value;
        /**
         * Returns this for a non-null dialog and null otherwise, so a missing dialog becomes a
         * null listener.
         */
        public FirstClickListener setValue(DateRangePickerDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view to the dialog's onCancelClick. executeBindings installs this
            // listener only after setValue was given a non-null dialog.
            this.value.onCancelClick(arg0); 
        }
    }
    public static class SecondClickListener implements View.OnClickListener{
        private DateRangePickerDialog value;
        public SecondClickListener setValue(DateRangePickerDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Same pattern as FirstClickListener, but calls onApplyClick and is attached to the
            // next button.
            this.value.onApplyClick(arg0); 
        }
    }
}
