/*
 * Binds an expanded flag to a payment history screen. When the flag is true, itemList shows and
 * titleText is gone; when it is false, the reverse. setExpanded stores the flag, marks bit 0x1 and
 * requests a rebind. executeBindings clears the flags under a lock and, when bit 0x1 or the
 * full-refresh bit 0x2 is set, applies both visibilities. The other views, including the included
 * toolbar, are resolved only for typed access.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.globalfitanywhere.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class PaymentHistoryBinding extends ExpandableListBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The nine ids fill slots 3 to 11; slots 0 to 2 are the root layout, a RecyclerView and a
        // TextView, which gives the array size of 12.
        sViewsWithIds.put(R.id.action_bar, 3);
        sViewsWithIds.put(R.id.btn_add_payment_method, 4);
        sViewsWithIds.put(R.id.txt_head_history, 5);
        sViewsWithIds.put(R.id.card_history, 6);
        sViewsWithIds.put(R.id.txt_issueOne, 7);
        sViewsWithIds.put(R.id.divider_issueOne, 8);
        sViewsWithIds.put(R.id.txt_issueTwo, 9);
        sViewsWithIds.put(R.id.divider_issueTwo, 10);
        sViewsWithIds.put(R.id.txt_viewAll, 11);
    }
    /**
     * 0x1 means expanded changed and 0x2 a full refresh; -1 sets every bit, so the first pass
     * always applies a visibility.
     */
    private long mDirtyFlags = -1L;

    public PaymentHistoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12,
                sIncludes, sViewsWithIds));
    }

    private PaymentHistoryBinding(DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        // The toolbar slot is an included layout wrapped by ToolbarBinding.bind, or null if
        // absent; the other views go in the superclass's parameter order, not slot order.
        super(bindingComponent, root, 0
                , bindings[3] != null ? ToolbarBinding.bind((View) bindings[3]) : null
                , (MaterialButton) bindings[4]
                , (MaterialCardView) bindings[6]
                , (View) bindings[8]
                , (View) bindings[10]
                , (RecyclerView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        itemList.setTag(null);
        titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private final ConstraintLayout rootLayout;
    /**
     * Each visibility is worked out once and the two are applied together, so the views always
     * flip as a pair. Example: expanded true gives itemList VISIBLE and titleText GONE; false
     * gives GONE and VISIBLE.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean expanded = this.expanded;
        int expandedViewVISIBLEViewGONE = 0;
        int expandedViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if((dirtyFlags & 0x3L) != 0) {
                    if(expanded) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }

                expandedViewVISIBLEViewGONE = expanded ? View.VISIBLE : View.GONE;
                expandedViewGONEViewVISIBLE = expanded ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.itemList.setVisibility(expandedViewVISIBLEViewGONE);
            this.titleText.setVisibility(expandedViewGONEViewVISIBLE);
        }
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
    /**
     * 0x2 lies inside the 0x3 mask, so a full refresh reapplies both visibilities.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    /**
     * Id 25 maps to setExpanded. The cast unboxes a Boolean, so a null value throws
     * NullPointerException, and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setExpanded((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The flag is stored before bit 0x1 is set, so the pass that consumes the bit reads the new
     * value.
     */
    @Override
    public void setExpanded(boolean Expanded) {
        this.expanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * No observable fields are registered, so this never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
