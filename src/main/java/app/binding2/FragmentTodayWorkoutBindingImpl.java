/*
 * Fills today's workout card from an ItemModel: the button label, address, booking title, and a
 * time view whose visibility and text depend on the item. setItem stores the item, sets dirty bit
 * 0x1 and requests a rebind. executeBindings does the work when that bit or the full-invalidate
 * bit 0x2 is set. A null item leaves every read value null, which gives the view_details label,
 * empty address and title, and a visible time view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.ViewBindings;
import com.app.globalfitanywhere.R;
import com.app.globalfitanywhere.model.ItemModel;

public class FragmentTodayWorkoutBindingImpl extends FragmentTodayWorkoutBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Only the title view has no binding and goes to slot 5; slots 1 to 4 are the bound views.
        VIEW_IDS.put(R.id.txt_todayWorkOut, 5);
    }

    // filed by constructor
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1;


    public FragmentTodayWorkoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }


    @Override
    public void setItem(ItemModel item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemModel item = mItem;
        int txtWorkOutTypeViewVISIBLEViewGONE = 0;
        java.lang.String txtWorkOutTypeJavaLangObjectNull = null;
        java.lang.Integer itemTypeId = null;
        boolean itemInventoryTypeEqualsLivestreamMindbody = false;
        java.lang.String itemInventoryType = null;
        java.lang.String itemBookingTitle = null;
        java.lang.String itemFullAddress = null;

        // Runs for a new item or a full invalidate. An inventoryType equal to exactly
        // "Livestream:Mindbody" selects the join_now label for btnMain, and any other value,
        // including null, selects view_details.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each getter is read once per pass. typeId stays boxed here, so a missing value is
            // handled when it is unboxed below.
            if (item != null) {
                // read item.inventoryType
                itemInventoryType = item.getInventoryType();
                // read item.bookingTitle
                itemBookingTitle = item.getBookingTitle();
                // read item.typeId
                itemTypeId = item.getTypeId();
                // read item.getFullAddress()
                itemFullAddress = item.getFullAddress();
            }


            // read item.inventoryType.equals("Livestream:Mindbody")
            itemInventoryTypeEqualsLivestreamMindbody = itemInventoryType != null ? itemInventoryType.equals("Livestream:Mindbody") : false;
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemInventoryTypeEqualsLivestreamMindbody) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read item.inventoryType.equals("Livestream:Mindbody") ? join_now : view_details

            txtWorkOutTypeJavaLangObjectNull = btnMain.getResources().getString(itemInventoryTypeEqualsLivestreamMindbody ? R.string.join_now : R.string.view_details);
            // read item.typeId == 3
            boolean itemTypeId3 = ViewDataBinding.safeUnbox(itemTypeId) == 3;
            // safeUnbox turns a null typeId into 0, so an item without a type counts as not 3. For
            // typeId 3 the time view becomes INVISIBLE and keeps its space; any other value makes
            // it VISIBLE.
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemTypeId3) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read item.typeId == 3 ? View.INVISIBLE : View.VISIBLE
            txtWorkOutTypeViewVISIBLEViewGONE = (itemTypeId3) ? (View.INVISIBLE) : ((View.VISIBLE));
        }
        // All five view updates run together in one masked pass, so the label, texts and time view
        // come from the same item.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.btnMain, txtWorkOutTypeJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.txtAddress, itemFullAddress);
            TextViewBindingAdapter.setText(this.txtBookingList, itemBookingTitle);
            // Visibility is set before bindTimeText, which receives the whole item even when it is
            // null.
            this.txtIconTime.setVisibility(txtWorkOutTypeViewVISIBLEViewGONE);
            ViewBindings.bindTimeText(this.txtIconTime, item);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-invalidate bit and lies inside mask 0x3, so the first pass fills the
            // card even before setItem, using the null-item values.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    private FragmentTodayWorkoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets the views in its parameter order, with btnMain from slot 4 first.
        // Their tags are cleared below before setRootTag links the root.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
        );
        this.btnMain.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAddress.setTag(null);
        this.txtBookingList.setTag(null);
        this.txtIconTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 34 matches the id that setItem passes to notifyPropertyChanged; other ids return false.
        if (34 == variableId) {
            setItem((com.app.globalfitanywhere.model.ItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
