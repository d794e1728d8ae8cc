/*
 * Binds an ActivityTypeModel to one checkbox in an item layout. setActivityType stores the model,
 * sets dirty bit 0x1 and requests a rebind; executeBindings then copies the model's name into the
 * checkbox text and its selected flag into the checked state. Bit 0x2 forces a full rebind after
 * construction or invalidateAll. A null model unchecks the box and clears its text.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemActivityTypesBinding extends ActivityTypeItemBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id; the only child view is reached through its binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemActivityTypesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout at index 0 and the checkbox at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemActivityTypesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
                );
        this.activityCheckbox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces any pending bits with 0x2, which passes the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 selects the activity type; any other id returns false, so the caller knows the
        // variable does not belong to this layout.
        if (2 == variableId) {
            setActivityType((com.app.globalfitanywhere.model.ActivityTypeModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivityType(@Nullable com.app.globalfitanywhere.model.ActivityTypeModel ActivityType) {
        this.mActivityType = ActivityType;
        synchronized(this) {
            // The dirty bit is set under the lock that executeBindings uses to take and clear the
            // flags, so a concurrent change is never dropped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the model do not cause a rebind; a
        // changed model has to be set again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step; a setActivityType during the pass marks
        // the binding dirty for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.globalfitanywhere.model.ActivityTypeModel ActivityType = this.mActivityType;
        java.lang.String activityTypeName = null;
        boolean activityTypeSelected = false;

        // Mask 0x3 accepts either the model bit or the full-rebind bit. For example, a fresh
        // instance given a model has flags 0x3, so the model is read.
        if ((dirtyFlags & 0x3L) != 0) {
            // read activityType == null ? null : activityType.name
            activityTypeName = ((ActivityType) == (null)) ? (null) : (ActivityType.getName());
            // read activityType == null ? false : activityType.selected
            activityTypeSelected = ((ActivityType) == (null)) ? (false) : (ActivityType.isSelected());
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The checked state and the text both go to the same checkbox, and both come from the
            // single model snapshot taken above.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.activityCheckbox, activityTypeSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityCheckbox, activityTypeName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): activityType
        flag 1 (0x2L): null
    flag mapping end*/
}
