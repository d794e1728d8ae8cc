/*
 * Binds one focus-area item to a checkbox. setFocusArea stores the item, sets dirty bit 0x1 and
 * requests a rebind. executeBindings later copies the item's selected state into the checkbox's
 * checked flag and its title into the checkbox text. Bit 0x2 is the full-rebind bit set by
 * invalidateAll.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.globalfitanywhere.model.WexerFilterDataApiRes;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.checkbox.MaterialCheckBox;

public class FocusAreaItemBindingImpl extends FocusAreaItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No id table is needed: the only views are the root at slot 0 and the checkbox at slot 1.
     */
    private static final SparseIntArray viewIds = null;
    // views
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;
    public FocusAreaItemBindingImpl(DataBindingComponent bindingComponent,
                                 View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, includes, viewIds));
    }
    private FocusAreaItemBindingImpl(DataBindingComponent bindingComponent, View view,
                                  Object[] bindings) {
        super(bindingComponent, view, 0
            , (MaterialCheckBox) bindings[1]
        );
        // Tags are reset once the views are captured, and setRootTag then tags the root view with
        // this binding.
        this.checkBox.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is inside the 0x3 mask, so a full rebind reapplies the checked state and the
                // text.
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
        // Variable id 2 is the only one accepted; a value of another type fails the cast with
        // ClassCastException.
        if (2 == variableId) {
            setFocusArea((WexerFilterDataApiRes.FocusAre) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFocusArea(WexerFilterDataApiRes.FocusAre focusArea) {
        this.mFocusArea = focusArea;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            dirtyFlags = this.dirtyFlags;
            // Copies and clears the flags under the lock, so a setter racing with this pass raises
            // a fresh bit for the next one.
            this.dirtyFlags = 0;
        }
        boolean focusAreaSelected = false;
        String focusAreaTitle = null;
        WexerFilterDataApiRes.FocusAre focusArea = this.mFocusArea;

        // With a null item the defaults stay, so the box ends up unchecked with null text.
        // Example: an item with isSelected true and title Core yields a checked box labelled Core.
        if ((dirtyFlags & 0x3L) != 0) {
                if (focusArea != null) {
                    focusAreaSelected = focusArea.isSelected();
                    focusAreaTitle = focusArea.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The data binding adapters skip the update when the value already matches, so a
            // rebind with unchanged data does not re-fire check-change listeners.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, focusAreaSelected);
            TextViewBindingAdapter.setText(this.checkBox, focusAreaTitle);
        }
    }
}
