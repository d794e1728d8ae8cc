/*
 * Binds one item row: the text view at slot 1 shows the item's sponsored class label, and the
 * button at slot 2 is passed to the BaseActionBinding constructor. setItem records the item, sets
 * dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings takes and
 * clears the flags under a lock, then writes the label if either bit was set.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.globalfitanywhere.R;
import com.app.globalfitanywhere.model.ItemModel;
import com.google.android.material.button.MaterialButton;

public class DetailsItemBindingImpl extends BaseActionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;

    // bit 0x1: item changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the button is found by id; slots 0 and 1 are filled by mapBindings from the views'
        // own tags.
        sViewsWithIds.put(R.id.btn_viewDetails, 2);
    }

    public DetailsItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 3 covers slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DetailsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text view at slot 1 is not passed to the base class; it is kept in mboundView1
        // below.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The label view is held privately because only executeBindings writes to it.
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, replacing any pending 0x1, but executeBindings checks both
                // bits, so the item is still rebound.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 34 is the only id accepted; any other id leaves the binding unchanged and returns
        // false.
        if (34 == variableId) {
            setItem((ItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ItemModel item) {
        // The item is stored before the dirty bit is set, so a rebind that runs after the flag is
        // set reads the new item.
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemModel item = this.item;
        java.lang.String itemSponsoredClassLabel = null;

        // Mask 0x3 covers both bits, so a new item (0x1) and a full rebind (0x2) both recompute
        // the label; with flags 0 nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the label stays null, and setText then writes null to the view.
                if (item != null) {
                    // read item.sponsoredClassLabel
                    itemSponsoredClassLabel = item.getSponsoredClassLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same mask as above, so the label is written exactly when it was recomputed.
            TextViewBindingAdapter.setText(this.mboundView1, itemSponsoredClassLabel);
        }
    }
}
