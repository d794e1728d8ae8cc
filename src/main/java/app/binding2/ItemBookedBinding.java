/*
 * Binds a booked-item card to an ItemModel, filling its address, status, location, distance, title
 * and time texts and showing or hiding the virtual label and duration. setItem sets dirty bit 0x1
 * and invalidateAll sets 0x2. When either bit is set, executeBindings reads every item field once
 * and ORs bits 0x4 to 0x80 into its local copy of the flags to record which way each test went.
 * Bit 0x4, set for a non-virtual class type, then decides whether the charity id is read, and the
 * values are pushed to the views, partly through helpers in app.util.ViewBindings.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.globalfitanywhere.R;
import com.app.globalfitanywhere.model.ItemModel;

public class ItemBookedBinding extends BookedItemBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 10 to 12 are found by id; slots 1 to 9 are located through binding tags, which is why
     * the constructor clears the tags on those nine views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.constraint_main, 10);
        sViewsWithIds.put(R.id.img_address, 11);
        sViewsWithIds.put(R.id.img_time, 12);
    }

    // views
    private final com.google.android.material.card.MaterialCardView rootCard;

    public ItemBookedBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemBookedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
        );

        // The root is a MaterialCardView, while the ConstraintLayout passed to the base class sits
        // in slot 10.
        this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        this.addressText.setTag(null);
        this.statusText.setTag(null);
        this.virtualLabelText.setTag(null);
        this.bookingDatesText.setTag(null);
        this.locationTitleText.setTag(null);
        this.distanceText.setTag(null);
        this.durationText.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-refresh bit; with the item bit it forms mask 0x3, which gates
            // every read and view update below.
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
        if (34 == variableId) {
            setItem((ItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ItemModel Item) {
        // Store the new item and mark it dirty; OR-ing keeps any full-refresh bit already pending.
        this.mItem = Item;
        synchronized (this) {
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
        // Branch bits are ORed only into this local copy, so they never reach the field and never
        // cause another rebind.
        long dirtyFlags = 0;
        int statusTextColor = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemModel item = mItem;
        java.lang.String itemLocationTitle = null;
        boolean itemDisplayStatusEqualsCancelled = false;
        java.lang.String itemDisplayStatus = null;
        boolean classTypeVirtualClassTypeVirtual = false;
        java.lang.String itemBookingTitle = null;
        boolean itemTypeIdEquals3 = false;
        java.lang.String itemDistance = null;
        int durationVisibility = 0;
        java.lang.String itemFullAddress = null;
        int safeUnboxItemTypeId = 0;
        com.app.globalfitanywhere.model.ClassType itemClassType = null;
        java.lang.Integer itemTypeId = null;
        boolean virtualLabelVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.locationTitle
                itemLocationTitle = item.getLocationTitle();
                // read item.displayStatus
                itemDisplayStatus = item.getDisplayStatus();
                // read item.bookingTitle
                itemBookingTitle = item.getBookingTitle();
                // read item.distance
                itemDistance = item.getDistance();
                // read item.classType
                itemClassType = item.getClassType();
                // read item.typeId
                itemTypeId = item.getTypeId();
                // read item.fullAddress
                itemFullAddress = item.getFullAddress();
            }

            // read item.displayStatus.equals("Cancelled")
            if (itemDisplayStatus != null) {
                // The match is exact and case-sensitive. A null status or "cancelled" in lower
                // case counts as not cancelled, and the status is shown in green.
                itemDisplayStatusEqualsCancelled = itemDisplayStatus.equals("Cancelled");
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDisplayStatusEqualsCancelled) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        // Bits 0x20 and 0x10 record the cancelled test, and nothing later in this
                        // method reads them.
                        dirtyFlags |= 0x10L;
                }
            }

            // read itemClassType == ClassType.virtual
            classTypeVirtualClassTypeVirtual = (itemClassType) == (com.app.globalfitanywhere.model.ClassType.virtual);
            // read safeUnbox(itemTypeId)
            safeUnboxItemTypeId = ViewDataBinding.safeUnbox(itemTypeId);
            if((dirtyFlags & 0x3L) != 0) {
                // Bit 0x8 marks a virtual class type and 0x4 a non-virtual one; 0x4 is tested
                // below to decide whether the charity id must be read.
                if(classTypeVirtualClassTypeVirtual) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // cancelled bookings show the status in red, all others in green
            statusTextColor = ((itemDisplayStatusEqualsCancelled) ? (getColorFromResource(statusText, R.color.colorRed)) : (getColorFromResource(statusText, R.color.btnBgGreen)));

            // read (safeUnbox(itemTypeId)) == (3)
            itemTypeIdEquals3 = (safeUnboxItemTypeId) == (3);
            // safeUnbox turns a null typeId into 0, so an item without a type id counts as not
            // type 3 and keeps its duration visible; bits 0x80 and 0x40 record this test.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTypeIdEquals3) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // the duration is hidden for type 3
            durationVisibility = itemTypeIdEquals3 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // read !(item.charityId == null)
        boolean itemCharityIdNotNull = false;
        // The charity id is read only for a non-virtual class, since a virtual class already makes
        // the label visible. A null item skips the read and leaves the flag false.
        if ((dirtyFlags & 0x4L) != 0) {
            if (item != null) {
                itemCharityIdNotNull = item.getCharityId() != null;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Equivalent to virtual or charity id present. For example, a non-virtual item with a
            // charity id gives true, and a non-virtual item without one gives false.
            virtualLabelVisible = ((classTypeVirtualClassTypeVirtual) ? (classTypeVirtualClassTypeVirtual) : (itemCharityIdNotNull));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Within this block, bindVirtualLabel receives only the virtual test, while
            // setVisibleOrGone receives the combined result. distanceText gets setText before
            // bindInPersonLabel, and durationText gets setVisibility before bindDuration, so the
            // later helper call in each pair runs last.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, itemFullAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, itemDisplayStatus);
            this.statusText.setTextColor(statusTextColor);
            app.util.ViewBindings.bindVirtualLabel(this.virtualLabelText, classTypeVirtualClassTypeVirtual);
            app.util.ViewBindings.setVisibleOrGone(this.virtualLabelText, virtualLabelVisible);
            app.util.ViewBindings.bindBookingDates(this.bookingDatesText, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationTitleText, itemLocationTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, itemDistance);
            app.util.ViewBindings.bindInPersonLabel(this.distanceText, item);
            this.durationText.setVisibility(durationVisibility);
            app.util.ViewBindings.bindDuration(this.durationText, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemBookingTitle);
            app.util.ViewBindings.bindTimeText(this.timeText, item);
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
