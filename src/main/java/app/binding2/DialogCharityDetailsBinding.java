/*
 * Binds an item model to three text views in a dialog layout. setItem stores the item, marks it
 * dirty and asks for a rebind; executeBindings later copies the item's charity description, label
 * and name into the primary, secondary and tertiary text views. A long of dirty bits, guarded by
 * the object's lock, records what changed: 0x1 means the item was set and 0x2 forces a full
 * rebind. A null item sets all three texts to null.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.globalfitanywhere.R;

public class DialogCharityDetailsBinding extends AbstractItemActionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views that take no binding expressions (the heading text and the OK button) to
     * slots 4 and 5 of the bindings array, so mapBindings can locate them by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_head_charity_details, 4);
        sViewsWithIds.put(R.id.btn_ok, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public DialogCharityDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 6 slots: slot 0 is the root layout, slots 1 to 3 the bound
        // text views, and slots 4 and 5 the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogCharityDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each view is picked by slot index, so the slot numbers and argument order must stay in
        // step with both the layout and the parent constructor.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that located these views, now that the views are held in fields.
        this.mboundView0.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings writes all three texts even if
        // setItem is never called.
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
                // Assigns rather than ORs, which replaces any pending bits; 0x2 still passes the
                // 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 34 selects the item; any other id returns false, telling the caller the variable is
        // not part of this layout.
        if (34 == variableId) {
            setItem((com.app.globalfitanywhere.model.ItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.globalfitanywhere.model.ItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to take and clear the
            // flags, so a change is never lost between two passes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them in one locked step; a setItem that arrives
        // during binding sets a fresh bit and is picked up by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.globalfitanywhere.model.ItemModel Item = this.mItem;
        java.lang.String itemCharityLabel = null;
        java.lang.String itemCharityName = null;
        java.lang.String itemCharityDescription = null;

        // Mask 0x3 covers the item bit and the full-rebind bit. For example, after setItem on a
        // new instance the flags are 0x2 | 0x1 = 0x3, so the reads run.
        if ((dirtyFlags & 0x3L) != 0) {
            // read item != null ? item.charityDescription : null
            itemCharityDescription = ((Item) != (null)) ? (Item.getCharityDescription()) : (null);
            // read item != null ? item.charityLabel : null
            itemCharityLabel = ((Item) != (null)) ? (Item.getCharityLabel()) : (null);
            // read item != null ? item.charityName : null
            itemCharityName = ((Item) != (null)) ? (Item.getCharityName()) : (null);
        }

        // Uses the same mask as the reads, so the views are written only when fresh values were
        // read; otherwise they would be overwritten with the null defaults.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, itemCharityDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, itemCharityLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tertiaryText, itemCharityName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
