/*
 * Concrete header binding that copies mWorkoutCountStr into the workoutCount text view.
 * setWorkoutCountStr sets dirty bit 0x1 and requests a rebind. executeBindings then takes and
 * clears the flags under the lock and writes the string whenever bit 0x1 or the full-invalidate
 * bit 0x2 is set. No observable objects are tracked, so only the setter or invalidateAll refreshes
 * the text.
 */
package com.tordafen.gain_fitness_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordafen.gain_fitness_sdk.BR;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ListHeaderWorkoutGainBindingImpl extends ListHeaderWorkoutGainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the root TextView is the only bound view, and it is found
        // through its tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListHeaderWorkoutGainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root TextView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListHeaderWorkoutGainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is ever registered for onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // The tag is cleared once the view has been located.
        this.workoutCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask tested in executeBindings, so the text is always
                // rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the workout_count_str id is handled; any other id returns false.
        if (BR.workout_count_str == variableId) {
            setWorkoutCountStr((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null value is stored as is and later set as the text.
     */
    public void setWorkoutCountStr(@Nullable java.lang.String WorkoutCountStr) {
        this.mWorkoutCountStr = WorkoutCountStr;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.workout_count_str);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock means a setter call racing with evaluation leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String workoutCountStr = mWorkoutCountStr;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // A null string reaches the TextView, which shows it as empty text.
            TextViewBindingAdapter.setText(this.workoutCount, workoutCountStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): workoutCountStr
        flag 1 (0x2L): null
    flag mapping end*/
}
