/*
 * Binds one modal item: infoView shows the item's virtual class modal content, alongside a title
 * view and an OK button passed to BaseBookingItemBinding. setItem stores the item, sets dirty bit
 * 0x1 and requests a rebind; invalidateAll sets 0x2. executeBindings takes and clears the flags
 * under a lock and writes the content text when either bit is set.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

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

public class ModalItemBindingImpl extends BaseBookingItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;

    // bit 0x1: item changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        // Title and button are found by id; slots 0 and 1 are found from the views' tags because
        // they take part in the binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.btn_ok, 3);
    }

    public ModalItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4 covers slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ModalItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: button (slot 3), then the info text (slot
        // 1), then the title (slot 2).
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // infoView is the slot 1 view; its tag is cleared once it has been mapped.
        this.infoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, yet executeBindings tests 0x3, so the content is still reread.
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
        // Id 34 is the only id accepted; other ids return false.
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
        // Assignment comes before raising bit 0x1 and notifying id 34, so any rebind that follows
        // reads the new item.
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
        java.lang.String itemVirtualClassModalContent = null;

        // For example, after setItem the flags are 0x1, and 0x1 & 0x3 is nonzero, so the content
        // is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the content null, and setText writes null to infoView.
                if (item != null) {
                    // read item.virtualClassModalContent
                    itemVirtualClassModalContent = item.getVirtualClassModalContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only infoView is written; the title and button are not touched by this binding.
            TextViewBindingAdapter.setText(this.infoView, itemVirtualClassModalContent);
        }
    }
}
