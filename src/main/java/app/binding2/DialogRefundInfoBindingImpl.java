/*
 * Fills a refund-info dialog layout of text views, an image and an action button from an item
 * model and a RefundInfoDialog. setItem and setClassDetail store their values, set dirty bits 0x1
 * and 0x2 and request a rebind. executeBindings reads each needed item property once, derives the
 * texts and visibilities, and writes them to the views. The dialog is used only as the action
 * button's click target, whose click calls the dialog's close. Bit 0x4 forces a full rebind, and
 * the higher bits record which branch of a condition was taken during a single pass.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dialogs.RefundInfoDialog;
import com.app.globalfitanywhere.R;

public class DialogRefundInfoBindingImpl extends DialogRefundInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ten views take no binding expressions and are found by id into slots 15 to 24; the
        // bound views occupy slots 1 to 14 and the root occupies slot 0.
        sViewsWithIds.put(R.id.txt_title, 15);
        sViewsWithIds.put(R.id.txt_info, 16);
        sViewsWithIds.put(R.id.layout_promotion, 17);
        sViewsWithIds.put(R.id.txt_head_tax, 18);
        sViewsWithIds.put(R.id.txt_tax, 19);
        sViewsWithIds.put(R.id.barrier, 20);
        sViewsWithIds.put(R.id.barrier_description, 21);
        sViewsWithIds.put(R.id.txt_head_total, 22);
        sViewsWithIds.put(R.id.txt_total_price, 23);
        sViewsWithIds.put(R.id.img_address, 24);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private PresenterClickListener mOnClickListener;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    public DialogRefundInfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the root, 14 bound views and the 10 id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private DialogRefundInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are cast by slot index, so every index here must match both the layout and the
        // parameter order of the parent constructor.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[20]
                , (androidx.constraintlayout.widget.Barrier) bindings[21]
                , (com.google.android.material.button.MaterialButton) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.TextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[23]
                );
        // Only the views with bindings had lookup tags, so only those tags are cleared.
        this.actionButton.setTag(null);
        this.imgTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtHead.setTag(null);
        this.txtTitle.setTag(null);
        this.txtSubtitle.setTag(null);
        this.txtPrice.setTag(null);
        this.txtInstructor.setTag(null);
        this.txtCapacity.setTag(null);
        this.txtLocation.setTag(null);
        this.txtDuration.setTag(null);
        this.txtAddress.setTag(null);
        this.txtCharity.setTag(null);
        this.txtVirtual.setTag(null);
        this.txtTime.setTag(null);
        setRootTag(root);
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
                // 0x4 passes both the 0x5 mask used for the item views and the 0x6 mask used for
                // the click listener, so a full rebind refreshes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 34 routes to the item and id 39 to the dialog; any other id returns false.
        if (34 == variableId) {
            setItem((com.app.globalfitanywhere.model.ItemModel) variable);
        }
        else if (39 == variableId) {
            setClassDetail((app.dialogs.RefundInfoDialog) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setClassDetail(@Nullable app.dialogs.RefundInfoDialog ClassDetail) {
        this.mClassDetail = ClassDetail;
        synchronized(this) {
            // Only bit 0x2 is set, so a pass that follows a bare setClassDetail has flags 0x2.
            // That passes the 0x6 listener mask but not the 0x5 item mask, and leaves the item
            // views untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.globalfitanywhere.model.ItemModel Item = this.mItem;
        app.dialogs.RefundInfoDialog classDetail = this.mClassDetail;
        // Stays null unless a dialog is bound; in that case the button receives a null listener.
        PresenterClickListener presenterClickListener = null;
        // item != null ? item.distance : null
        java.lang.String itemDistance = null;
        // item != null ? item.streetPriceSame : false
        boolean itemStreetPriceSame = false;
        // item != null ? item.offerAvailable : false
        boolean itemOfferAvailable = false;
        // item.typeId
        java.lang.Integer itemTypeId = null;
        // safeUnbox(item.typeId) == 3
        boolean typeIdEq3 = false;
        java.lang.String itemFullAddress = null;
        // item != null ? item.locationTitle : null
        java.lang.String itemLocationTitle = null;
        // item != null ? item.charityAmount : null
        java.lang.Double itemCharityAmount = null;
        // item != null ? item.priceDouble : 0D
        double priceDouble = 0D;
        // !item.streetPriceSame
        boolean itemStreetPriceSameNot = false;
        // safeUnbox(item.typeId) == 3 ? View.INVISIBLE : View.VISIBLE
        int typeIdVisibility = 0;
        java.lang.String itemBookingTitle = null;
        java.lang.String itemDisplayStreetRate = null;
        // "$" + item.displayStreetRate
        java.lang.String streetRateText = null;
        // String.format(txtTitle.getResources().getString(R.string.price_dollar), item.charityAmount)
        java.lang.String charityAmountText = null;
        // String.format(txtInstructor.getResources().getString(R.string.price_dollar), item.priceDouble)
        java.lang.String priceText = null;
        // item.offerAvailable ? offer_price : price_head
        java.lang.String priceHeadText = null;
        // item.charityId
        java.lang.String itemCharityId = null;
        // item.charityId != null
        boolean hasCharityId = false;
        // item.charityId != null && safeUnbox(item.charityAmount) > 0
        boolean charityVisible = false;


        // Runs when the item changed (0x1) or on a full rebind (0x4). Every read falls back to
        // null, false or 0D when the item is null.
        if ((dirtyFlags & 0x5L) != 0) {
            // read item != null ? item.locationTitle : null
            itemLocationTitle = ((Item) != (null)) ? (Item.getLocationTitle()) : (null);
            // read item != null ? item.offerAvailable : false
            itemOfferAvailable = ((Item) != (null)) ? (Item.isOfferAvailable()) : (false);
            // read item != null ? item.bookingTitle : null
            itemBookingTitle = ((Item) != (null)) ? (Item.getBookingTitle()) : (null);
            // read item != null ? item.charityAmount : null
            itemCharityAmount = ((Item) != (null)) ? (Item.getCharityAmount()) : (null);
            // read item != null ? item.streetPriceSame : false
            itemStreetPriceSame = ((Item) != (null)) ? (Item.isStreetPriceSame()) : (false);
            // read item != null ? item.distance : null
            itemDistance = ((Item) != (null)) ? (Item.getDistance()) : (null);
            // read item != null ? item.fullAddress : null
            itemFullAddress = ((Item) != (null)) ? (Item.getFullAddress()) : (null);
            // read item != null ? item.displayStreetRate : null
            itemDisplayStreetRate = ((Item) != (null)) ? (Item.getDisplayStreetRate()) : (null);
            // read item != null ? item.priceDouble : 0D
            priceDouble = ((Item) != (null)) ? (Item.getPriceDouble()) : (0D);
            // read item.typeId
            itemTypeId = ((Item) != (null)) ? (Item.getTypeId()) : (null);
            // read item.charityId
            itemCharityId = ((Item) != (null)) ? (Item.getCharityId()) : (null);

            if((dirtyFlags & 0x5L) != 0) {
                if(itemOfferAvailable) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // The price_dollar format string is read through txtTitle's resources and applied to
            // the boxed charity amount.
            charityAmountText = String.format((txtTitle.getResources().getString(R.string.price_dollar)), itemCharityAmount);
            // The heading switches between the offer_price and price_head strings, depending on
            // whether an offer is available.
            priceHeadText = txtAddress.getResources().getString((itemOfferAvailable) ? (R.string.offer_price) : (R.string.price_head));
            hasCharityId = (itemCharityId) != (null);
            // read !itemStreetPriceSame
            itemStreetPriceSameNot = !(itemStreetPriceSame);
            // read "$" + item.displayStreetRate
            streetRateText = (("$") + (itemDisplayStreetRate));
            // The primitive price is boxed for String.format; a null item formats as a price of 0.
            priceText = String.format((txtInstructor.getResources().getString(R.string.price_dollar)), java.lang.Double.valueOf(priceDouble));
            // safeUnbox(item.typeId)
            int itemTypeIdValue = ViewDataBinding.safeUnbox(itemTypeId);
            // Bit 0x10 records that a charity id exists. The charity-visibility step below reads
            // that bit before it checks the amount.
            if((dirtyFlags & 0x5L) != 0) {
                if(hasCharityId) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // safeUnbox(item.typeId) == 3
            typeIdEq3 = (itemTypeIdValue) == (3);
            if((dirtyFlags & 0x5L) != 0) {
                if(typeIdEq3) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // safeUnbox(item.typeId) == 3 ? View.INVISIBLE : View.VISIBLE
            typeIdVisibility = ((typeIdEq3)) ? (View.INVISIBLE) : (View.VISIBLE);
        }

        // Runs when the dialog changed (0x2) or on a full rebind (0x4), and only when a dialog is
        // present.
        if ((dirtyFlags & 0x6L) != 0 && (classDetail) != (null)) {
            // read (classDetail::close)
            presenterClickListener = (mOnClickListener == null) ? (mOnClickListener = new PresenterClickListener()) : mOnClickListener;
            // setPresenter returns this for a non-null dialog, so the cached listener is what the
            // button receives.
            presenterClickListener = presenterClickListener.setPresenter(classDetail);
        }
        // the charity amount is only checked when the item has a charity id
        boolean charityAmountPositive = ((dirtyFlags & 0x10L) != 0) && (ViewDataBinding.safeUnbox(itemCharityAmount) > 0D);
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: a charity id with amount 5.0 sets bit 0x10 and 5.0 > 0, so the value is
            // true; an amount of 0, a null amount or a missing id gives false.
            charityVisible = (hasCharityId) ? (charityAmountPositive) : false;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null listener here removes any earlier click handler from the button.
            this.actionButton.setOnClickListener(presenterClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.imgTime.setVisibility(typeIdVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHead, itemFullAddress);
            // The field names do not describe the content here: txtTitle receives the charity
            // amount, txtInstructor the price, txtAddress the price heading and txtDuration the
            // charity visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, charityAmountText);
            app.util.ViewBindings.bindBookingDates(this.txtSubtitle, Item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPrice, itemLocationTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtInstructor, priceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCapacity, itemDistance);
            // This runs after the distance text is set on the same view, so anything bindInPersonLabel
            // writes takes precedence.
            app.util.ViewBindings.bindInPersonLabel(this.txtCapacity, Item);
            this.txtLocation.setVisibility(typeIdVisibility);
            app.util.ViewBindings.bindDuration(this.txtLocation, Item);
            // The charity view is shown only when the item has a charity id and a positive amount.
            app.util.ViewBindings.setVisibleOrGone(this.txtDuration, charityVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAddress, priceHeadText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCharity, itemBookingTitle);
            // The street-rate view is shown only when the street price differs from the price; its
            // text is written in either case.
            app.util.ViewBindings.setVisibleOrGone(this.txtVirtual, itemStreetPriceSameNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVirtual, streetRateText);
            this.txtTime.setVisibility(typeIdVisibility);
            app.util.ViewBindings.bindTimeText(this.txtTime, Item);
        }
    }
    /**
     * Adapts a RefundInfoDialog to a View.OnClickListener, so a tap on the button calls the
     * dialog's close with the tapped view.
     */
    public static class  PresenterClickListener implements android.view.View.OnClickListener{
        private RefundInfoDialog value;
        public PresenterClickListener setPresenter(RefundInfoDialog value) {
            this.value = value;
            // Returning null for a null dialog lets the caller clear the button's listener rather
            // than attach one with nothing to call.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because setPresenter returns
            // null for a null dialog and the button then gets no listener.
            this.value.close(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): classDetail
        flag 2 (0x4L): null
        flag 3 (0x8L): item.charityId == null
        flag 4 (0x10L): item.charityId != null
        flag 5 (0x20L): safeUnbox(item.typeId) != 3
        flag 6 (0x40L): safeUnbox(item.typeId) == 3
        flag 7 (0x80L): !item.offerAvailable
        flag 8 (0x100L): item.offerAvailable
    flag mapping end*/
}
