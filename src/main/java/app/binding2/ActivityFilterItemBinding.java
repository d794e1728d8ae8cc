/*
 * Shows an ActivityType value on a single check box: its category becomes the label and its
 * selected flag becomes the checked state. setActivityType stores the value, marks bit 0x1 dirty
 * and asks for a rebind, while invalidateAll marks 0x2 instead. executeBindings later takes and
 * clears the dirty bits under the lock, and it writes both properties when either bit is set. The
 * dirty flags are the state shared between callers and the binding pass, so every read and write
 * of them is synchronized.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityFilterItemBinding extends ActivityTypeItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // 0x1: activityType changed, 0x2: full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Two bound slots: index 0 is the root ConstraintLayout and index 1 the check box.
     * sViewsWithIds is null, so mapBindings fills both slots only from views tagged for binding.
     */
    public ActivityFilterItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void setActivityType(@Nullable com.app.globalfitanywhere.model.WexerFilterDataApiRes.ActivityType ActivityType) {
        this.activityType = ActivityType;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 2 is the same id setVariable dispatches on, so observers hear about the
        // change whichever route set the value.
        notifyPropertyChanged(2);
        // requestRebind defers the view update until executeBindings runs, so several setter calls
        // before then are handled in one pass.
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the all-ones starting value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR, because a full rebind covers every
            // single-variable bit; 0x2 still falls inside the 0x3 mask that executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable is not part of this layout;
        // a value of another type makes the cast throw ClassCastException.
        if (2 == variableId) {
            setActivityType((com.app.globalfitanywhere.model.WexerFilterDataApiRes.ActivityType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed up is 0, so
        // there is never a field change to react to.
        return false;
    }

    private ActivityFilterItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
        );
        // Clears the binding tag that mapBindings used to find the check box, so the tag does not
        // stay on the view.
        this.checkBox.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag attaches this binding to the root view so the library can find it again from
        // that view.
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2, so the first pass binds everything, with
        // a null ActivityType unless setActivityType runs first.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside one lock, so a setter that runs during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityTypeCategory = null;
        boolean activityTypeSelected = false;
        com.app.globalfitanywhere.model.WexerFilterDataApiRes.ActivityType activityType = this.activityType;

        // Mask 0x3 covers both a changed ActivityType and a full rebind. For example, after
        // setActivityType the flags are 0x1, and 0x1 & 0x3 = 1, so the values are read; with no
        // bits set, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null ActivityType the defaults stay, so the check box ends up unchecked
                // with null text.
                if (activityType != null) {
                    // read activityType.category
                    activityTypeCategory = activityType.getCategory();
                    // read activityType.isSelected()
                    activityTypeSelected = activityType.isSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This is the same mask as above, so the values read in the first block are always
            // written here together.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, activityTypeSelected);
            TextViewBindingAdapter.setText(this.checkBox, activityTypeCategory);
        }
    }
}
