/*
 * Binds a promotion layout to an ItemModel, showing the item's name and its discount price with a
 * dollar sign in front. Five views are mapped: slots 3 to 5 by id, and slots 1 and 2 through
 * binding tags that the constructor clears. setItem sets dirty bit 0x1 and invalidateAll sets bit
 * 0x2. executeBindings refreshes both text views whenever either bit is set.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.app.globalfitanywhere.R;
import com.app.globalfitanywhere.model.ItemModel;

public class FragmentPramotionBinding extends ItemDetailBinding2 {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Only views without expressions are registered here; the two text views in slots 1 and 2 are
     * found by their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txt_todayWorkOut, 3);
        sViewsWithIds.put(R.id.txt_time, 4);
        sViewsWithIds.put(R.id.btn_viewDetails, 5);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentPramotionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentPramotionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means a full refresh; with the item bit 0x1 it forms the mask 0x3 checked in
            // executeBindings.
            dirtyFlags = 2;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 34 selects the item; any other id returns false, and a non-ItemModel value throws
        // ClassCastException.
        if (34 == variableId) {
            setItem((ItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ItemModel Item) {
        this.mItem = Item;
        synchronized (this) {
            // OR-ing keeps a pending full-refresh bit if invalidateAll ran before this call.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and then cleared under the lock, so a setItem arriving mid-pass
        // sets its bit again for the following pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemModel item = mItem;
        java.lang.String itemDisplayDiscountPrice = null;
        java.lang.String stringFormatSItemDisplayDiscountPrice = null;
        java.lang.String itemName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Both getters are called once per pass, and the values are reused for the two setText
            // calls below.
            if (item != null) {
                // read item.displayDiscountPrice
                itemDisplayDiscountPrice = item.getDisplayDiscountPrice();
                // read item.name
                itemName = item.getName();
            }

            // The dollar sign is added here, not taken from the model: a displayDiscountPrice of
            // "12.50" is shown as "$12.50".
            stringFormatSItemDisplayDiscountPrice = "$" + itemDisplayDiscountPrice;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both texts are set together under the same mask, so the name and price always come
            // from the same item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, stringFormatSItemDisplayDiscountPrice);
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
