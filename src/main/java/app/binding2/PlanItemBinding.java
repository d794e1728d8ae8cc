/*
 * Connects a button to a CheckInSuccessDialog item: a shared PlanClickHandler is pointed at the
 * item and installed as the button's click listener, and a click calls onOkClick on that item.
 * setItem records the value, marks bit 0x1 dirty and asks for a rebind. executeBindings takes and
 * clears the flags under the lock and then updates the listener. The title and image are found by
 * id but are not bound here.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.globalfitanywhere.R;

public class PlanItemBinding extends PlanItemBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.img_check_in, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // listeners
    private PlanClickHandler clickListener;

    // 0x1: item changed, 0x2: full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;
    public PlanItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 is the button found by binding tag, and 2 and 3 are the
        // title and check-in image found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setItem(@Nullable app.dialogs.CheckInSuccessDialog Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 6 is the same id setVariable dispatches on.
        notifyPropertyChanged(6);
        super.requestRebind();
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is accepted and other ids return false; a value of another type throws
        // ClassCastException in the cast.
        if (6 == variableId) {
            setItem((app.dialogs.CheckInSuccessDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private PlanItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
        );
        // Clears the binding tag that mapBindings used to locate the button.
        this.button.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first pass sets the listener, or clears it while item is
        // null.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.dialogs.CheckInSuccessDialog item = this.item;
        PlanClickHandler itemClickHandler = null;



        // setItem leaves 0x1 and invalidateAll leaves 0x2, and either one ANDed with 0x3 is
        // non-zero, so the listener is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the handler null, and setting null below removes any listener
                // from an earlier item.
                if (item != null) {
                    // reuse one click handler, bound to the current item
                    itemClickHandler = (((clickListener == null) ? (clickListener = new PlanClickHandler()) : clickListener).bindItem(item));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.button.setOnClickListener(itemClickHandler);
        }
    }

    /**
     * One instance per binding is reused; bindItem retargets it, so clicks go to whichever item
     * was bound last.
     */
    public static class PlanClickHandler implements View.OnClickListener {
        private app.dialogs.CheckInSuccessDialog item;
        public PlanClickHandler bindItem(app.dialogs.CheckInSuccessDialog item) {
            this.item = item;
            // Returns null for a null item so the result can be passed straight to
            // setOnClickListener to clear it.
            return (item == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Assumes item is set; executeBindings only installs this handler after binding a
            // non-null item.
            this.item.onOkClick(view);
        }
    }
}
