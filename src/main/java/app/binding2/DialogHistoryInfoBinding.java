/*
 * Binds a booking history detail dialog to an ItemModel and a HistoryInfoDialog presenter. setItem
 * marks bit 0x1 and setPresenter bit 0x2 in mDirtyFlags, invalidateAll resets the flags to 0x4,
 * and each change ends in requestRebind. executeBindings takes and clears the flags under lock. It
 * uses mask 0x5 for work that depends on the item and mask 0x6 for the click listener that depends
 * on the presenter. A new presenter therefore does not reformat item text, and a new item does not
 * rebuild the listener. The nested ClickHandler forwards clicks on actionButton to the presenter's
 * onCloseClick.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.globalfitanywhere.model.ItemModel;
import com.google.android.material.button.MaterialButton;

import app.dialogs.HistoryInfoDialog;
import app.util.ViewBindings;

public class DialogHistoryInfoBinding extends HistoryInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views listed here are found by id and fill slots 16 to 25 of the 26-slot array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.app.globalfitanywhere.R.id.txt_title, 16);
        sViewsWithIds.put(com.app.globalfitanywhere.R.id.layout_promotion, 17);
        sViewsWithIds.put(com.app.globalfitanywhere.R.id.txt_head_tax, 18);
        sViewsWithIds.put(com.app.globalfitanywhere.R.id.txt_tax, 19);
        sViewsWithIds.put(com.app.globalfitanywhere.R.id.txt_total_price, 20);
        sViewsWithIds.put(com.app.globalfitanywhere.R.id.barrier, 21);
        sViewsWithIds.put(com.app.globalfitanywhere.R.id.barrier_description, 22);
        sViewsWithIds.put(com.app.globalfitanywhere.R.id.txt_head_total, 23);
        sViewsWithIds.put(com.app.globalfitanywhere.R.id.txt_head_paymentType, 24);
        sViewsWithIds.put(com.app.globalfitanywhere.R.id.img_address, 25);
    }
    @NonNull
    private final ConstraintLayout mRootLayout;
    /**
     * Created on the first non-null presenter and reused afterwards, so each rebind updates one
     * listener object instead of allocating a new one.
     */
    @Nullable
    private ClickHandler mClickHandler;

    /**
     * Starts with all bits set, so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public DialogHistoryInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds 26 view slots from root with the id table above and no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private DialogHistoryInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Barrier) bindings[21]
            , (Barrier) bindings[22]
            , (MaterialButton) bindings[15]
            , (ImageView) bindings[25]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[14]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[13]
            , (AppCompatTextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[24]
            , (TextView) bindings[18]
            , (TextView) bindings[23]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[19]
            , (TextView) bindings[12]
            , (TextView) bindings[16]
            , (TextView) bindings[20]
            );
        this.actionButton.setTag(null);
        this.promotionsLayout.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.txtAddress.setTag(null);
        this.txtBookingId.setTag(null);
        this.txtBookingTitle.setTag(null);
        this.txtBookingDates.setTag(null);
        this.txtDate.setTag(null);
        this.txtDistance.setTag(null);
        this.txtFrom.setTag(null);
        this.txtPaymentType.setTag(null);
        this.txtPrice.setTag(null);
        this.txtType.setTag(null);
        this.txtVirtual.setTag(null);
        this.txtAction.setTag(null);
        this.txtTime.setTag(null);
        setRootTag(root);
        // Called last so the first rebind sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with bit 0x4 alone. Both masks 0x5 and 0x6 include that
                // bit, so one full pass runs both the item work and the presenter work.
                mDirtyFlags = 0x4L;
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
        // Id 34 sets the item and id 21 sets the presenter. Each value is cast, so a wrong type
        // throws ClassCastException, and any other id returns false.
        if (34 == variableId) {
            setItem((ItemModel) variable);
        }
        else if (21 == variableId) {
            setPresenter((HistoryInfoDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger work.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable HistoryInfoDialog Presenter) {
        // A null presenter is accepted, and the next pass then clears actionButton's listener.
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable ItemModel Item) {
        // A null item is accepted. The getters are then skipped and the local defaults are used,
        // such as 0.0 for the price and a null type id.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing together under the lock keeps bits set during the update for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemModel item = this.item;
        HistoryInfoDialog presenter = this.presenter;
        ClickHandler presenterClickHandler = null;
        java.lang.String itemLocationTitle = null;
        java.lang.Double itemCharityAmount = null;
        java.lang.String charityPriceText = null;
        java.lang.String priceLabelText = null;
        boolean itemHasCharity = false;
        java.lang.String streetRateText = null;
        java.lang.String priceText = null;
        int typeIdVisibility = 0;
        java.lang.String itemDisplayStatus = null;
        java.lang.String itemBookingTitle = null;
        java.lang.String itemPaymentType = null;
        java.lang.String itemFullAddress = null;
        boolean streetPriceDiffers = false;

        // Everything in this block depends only on item, so it runs for setItem (0x1) or
        // invalidateAll (0x4) but not for a presenter change alone.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean itemIsOfferAvailable = false;
            java.lang.String itemCharityId = null;
            boolean itemIsStreetPriceSame = false;
            java.lang.String itemDisplayStreetRate = null;
            java.lang.Integer itemTypeId = null;
            double itemPriceDouble = 0.0;

                if (item != null) {
                    // read item.paymentType
                    itemPaymentType = item.getPaymentType();
                    // read item.locationTitle
                    itemLocationTitle = item.getLocationTitle();
                    // read item.charityAmount
                    itemCharityAmount = item.getCharityAmount();
                    // read item.displayStatus
                    itemDisplayStatus = item.getDisplayStatus();
                    // read item.isOfferAvailable
                    itemIsOfferAvailable = item.isOfferAvailable();
                    // read item.bookingTitle
                    itemBookingTitle = item.getBookingTitle();
                    // read item.charityId
                    itemCharityId = item.getCharityId();
                    // read item.isStreetPriceSame
                    itemIsStreetPriceSame = item.isStreetPriceSame();
                    // read item.fullAddress
                    itemFullAddress = item.getFullAddress();
                    // read item.displayStreetRate
                    itemDisplayStreetRate = item.getDisplayStreetRate();
                    // read item.priceDouble
                    itemPriceDouble = item.getPriceDouble();
                    // read item.typeId
                    itemTypeId = item.getTypeId();
                }

            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsOfferAvailable) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
                // The format comes from resource price_dollar and takes the charity amount as its
                // argument; a null amount is passed as null.
                charityPriceText = String.format(this.txtBookingTitle.getResources().getString(com.app.globalfitanywhere.R.string.price_dollar), itemCharityAmount);
                // Chooses the offer label when an offer is available and the plain price label
                // otherwise.
                priceLabelText = this.txtPrice.getResources().getString(itemIsOfferAvailable ? com.app.globalfitanywhere.R.string.offer_price : com.app.globalfitanywhere.R.string.price_head);
                // Charity counts as present from the id alone; the amount is checked further down.
                itemHasCharity = itemCharityId != null;
                streetPriceDiffers = !itemIsStreetPriceSame;
                // The street rate gets its dollar sign by string concatenation rather than through
                // the price_dollar format.
                streetRateText = "$" + itemDisplayStreetRate;
                priceText = String.format(this.txtDistance.getResources().getString(com.app.globalfitanywhere.R.string.price_dollar), Double.valueOf(itemPriceDouble));
                // safeUnbox turns a null type id into 0, so a missing type behaves like any type
                // other than 3.
                int itemTypeIdValue = ViewDataBinding.safeUnbox(itemTypeId);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemHasCharity) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }
                boolean typeIdIsThree = itemTypeIdValue == 3;
            if((dirtyFlags & 0x5L) != 0) {
                if(typeIdIsThree) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }
                // Type id 3 makes promotionsLayout, txtFrom and txtTime INVISIBLE, which keeps
                // their layout space. Any other value, including a null item, shows them.
                typeIdVisibility = typeIdIsThree ? View.INVISIBLE : View.VISIBLE;
        }
        // Runs for a presenter change or a full refresh. With a null presenter the handler is not
        // touched and presenterClickHandler stays null.
        if ((dirtyFlags & 0x6L) != 0 && presenter != null) {
            if (mClickHandler == null) {
                mClickHandler = new ClickHandler();
            }
            // setValue returns the handler itself when the presenter is non-null.
            presenterClickHandler = mClickHandler.setValue(presenter);
        }
        // the charity amount is only checked when a charity id is present
        boolean charityAmountPositive = (dirtyFlags & 0x10L) != 0 && ViewDataBinding.safeUnbox(itemCharityAmount) > 0.0;
        // Example: a charity id with amount 5.0 makes showPromotion true. An amount of 0.0 or
        // null, or no charity id at all, makes it false.
        boolean showPromotion = (dirtyFlags & 0x5L) != 0 ? (itemHasCharity ? charityAmountPositive : false) : false;
        if ((dirtyFlags & 0x6L) != 0) {
            // Passing null clears any earlier listener, so the button stops forwarding clicks once
            // the presenter is removed.
            this.actionButton.setOnClickListener(presenterClickHandler);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.promotionsLayout.setVisibility(typeIdVisibility);
            TextViewBindingAdapter.setText(this.txtAddress, itemFullAddress);
            TextViewBindingAdapter.setText(this.txtBookingId, itemDisplayStatus);
            TextViewBindingAdapter.setText(this.txtBookingTitle, charityPriceText);
            // The helpers for booking dates, the in-person label and the time receive the whole
            // item, possibly null, instead of a precomputed string.
            ViewBindings.bindBookingDates(this.txtBookingDates, item);
            TextViewBindingAdapter.setText(this.txtDate, itemLocationTitle);
            TextViewBindingAdapter.setText(this.txtDistance, priceText);
            ViewBindings.bindInPersonLabel(this.txtFrom, item);
            this.txtFrom.setVisibility(typeIdVisibility);
            ViewBindings.setVisibleOrGone(this.txtPaymentType, showPromotion);
            TextViewBindingAdapter.setText(this.txtPrice, priceLabelText);
            TextViewBindingAdapter.setText(this.txtType, itemBookingTitle);
            TextViewBindingAdapter.setText(this.txtVirtual, streetRateText);
            // txtVirtual shows only when isStreetPriceSame is false, which includes the case of a
            // null item.
            ViewBindings.setVisibleOrGone(this.txtVirtual, streetPriceDiffers);
            TextViewBindingAdapter.setText(this.txtAction, itemPaymentType);
            ViewBindings.bindTimeText(this.txtTime, item);
            this.txtTime.setVisibility(typeIdVisibility);
        }
    }
    /**
     * Holds one presenter and forwards each click to its onCloseClick, so setValue must have
     * received a non-null presenter before a click arrives.
     */
    public static class ClickHandler implements android.view.View.OnClickListener{
        private HistoryInfoDialog value;
        public ClickHandler setValue(HistoryInfoDialog value) {
            this.value = value;
            // Returning null for a null presenter lets the caller pass the result straight to
            // setOnClickListener, which then removes the listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onCloseClick(view);
        }
    }
}
