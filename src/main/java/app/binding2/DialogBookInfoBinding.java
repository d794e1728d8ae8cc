/*
 * Binds a booking summary dialog. It maps 26 view slots into the BookingSummaryBaseBinding fields,
 * fills them from an ItemModel and wires the action button to a BookingDialog. setItem sets bit
 * 0x1, setActions bit 0x2 and invalidateAll bit 0x4. executeBindings copies and clears these under
 * the lock, recomputes item-derived text and visibility when 0x5 matches, and rebuilds the click
 * listener when 0x6 matches. Bits 0x8 to 0x100 are set only on the local copy during a pass, to
 * record which branch of each condition was taken.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dialogs.BookingDialog;
import app.util.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.app.globalfitanywhere.model.ItemModel;

public class DialogBookInfoBinding extends BookingSummaryBaseBinding {

   private static final ViewDataBinding.IncludedLayouts bindingComponent = null;
   private static final SparseIntArray viewIdIndex = new SparseIntArray();

   static {
      viewIdIndex.put(com.app.globalfitanywhere.R.id.txt_title, 16);
      viewIdIndex.put(com.app.globalfitanywhere.R.id.layout_promotion, 17);
      viewIdIndex.put(com.app.globalfitanywhere.R.id.txt_head_tax, 18);
      viewIdIndex.put(com.app.globalfitanywhere.R.id.txt_tax, 19);
      viewIdIndex.put(com.app.globalfitanywhere.R.id.txt_total_price, 20);
      viewIdIndex.put(com.app.globalfitanywhere.R.id.barrier, 21);
      viewIdIndex.put(com.app.globalfitanywhere.R.id.barrier_description, 22);
      viewIdIndex.put(com.app.globalfitanywhere.R.id.txt_head_total, 23);
      viewIdIndex.put(com.app.globalfitanywhere.R.id.txt_head_paymentType, 24);
      viewIdIndex.put(com.app.globalfitanywhere.R.id.img_address, 25);
   }

   /**
    * A single listener that forwards every click to the BookingDialog it was last given. It is
    * created lazily on the first pass with actions and reused afterwards.
    */
   public static class ClickHandler implements View.OnClickListener {

      private BookingDialog actions;

      /**
       * Returns null when given null, so a caller would install no listener rather than one that
       * calls through a null reference.
       */
      public ClickHandler withActions(BookingDialog actions) {
         this.actions = actions;
         return actions == null ? null : this;
      }

      @Override
      public void onClick(View clicked) {
         actions.handleClick(clicked);
      }
   }

   /**
    * Cached so a rebind with new actions reuses the same listener object.
    */
   private DialogBookInfoBinding.ClickHandler clickHandler;
   private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
   private long dirtyFlags = -1L;

   public DialogBookInfoBinding(DataBindingComponent bindingComponent, View root) {
      // Slots 0 to 15 are the root and the fifteen tagged views the constructor untags; slots 16
      // to 25 come from viewIdIndex.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 26, DialogBookInfoBinding.bindingComponent, viewIdIndex));
   }

   private DialogBookInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[21]
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
      );
      super.actionButton.setTag(null);
      super.addressImage.setTag(null);
      rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      rootLayout.setTag(null);
      super.addressText.setTag(null);
      super.charityAmountText.setTag(null);
      super.bookingDatesText.setTag(null);
      super.locationTitleText.setTag(null);
      super.priceText.setTag(null);
      super.distanceText.setTag(null);
      super.durationText.setTag(null);
      super.charityLayout.setTag(null);
      super.priceLabelText.setTag(null);
      super.bookingTitleText.setTag(null);
      super.streetRateText.setTag(null);
      super.paymentTypeText.setTag(null);
      super.timeText.setTag(null);
      super.setRootTag(root);
      invalidateAll();
   }

   @Override
   public void setActions(BookingDialog actions) {
      // Only stores the dialog; the listener is built on the next executeBindings pass that sees
      // bit 0x2.
      this.dialog = actions;
      synchronized (this) {
         dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(3);
      super.requestRebind();
   }

   @Override
   public void setItem(ItemModel item) {
      super.item = item;
      synchronized (this) {
         dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(34);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      // The local copy gains branch bits below. Those never reach the field, which stays cleared.
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      var item = this.item;
      var actions = this.dialog;
      ClickHandler clickListener = null;
      boolean isCharity = false;
      boolean streetRateVisibility = false;
      int typeVisibility = 0;
      String priceText = null;
      String locationTitle = null;
      String textAppHead = null;
      String paymentType = null;
      Double charityAmount = null;
      String distance = null;
      String charityAmountText = null;
      String addressText = null;
      String bookingTitle = null;
      String streetRateString = null;

      // With a null item every value keeps its default. The price is formatted from 0.0 and the
      // charity amount from null, the type resolves to 0 so the views stay visible, and the street
      // rate shows because streetPriceSame is false.
      if ((dirtyFlags & 0x5L) != 0L) {
         double priceBookInfoDialog = 0.0;
         Double appliedOfferPrice = null;
         String charityId = null;
         boolean streetPriceSame = false;
         String displayStreetRate = null;
         Integer typeId = null;
         if (item != null) {
            paymentType = item.getPaymentType();
            locationTitle = item.getLocationTitle();
            charityAmount = item.getCharityAmount();
            bookingTitle = item.getBookingTitle();
            priceBookInfoDialog = item.getPriceBookInfoDialog();
            distance = item.getDistance();
            appliedOfferPrice = item.getAppliedOfferPrice();
            charityId = item.getCharityId();
            streetPriceSame = item.isStreetPriceSame();
            addressText = item.getFullAddress();
            displayStreetRate = item.getDisplayStreetRate();
            typeId = item.getTypeId();
         }
         charityAmountText = java.lang.String.format(
               this.charityAmountText.getResources().getString(com.app.globalfitanywhere.R.string.price_dollar),
               new java.lang.Object[] { charityAmount });
         priceText = java.lang.String.format(
               this.priceText.getResources().getString(com.app.globalfitanywhere.R.string.price_dollar),
               new java.lang.Object[] { priceBookInfoDialog });
         // safeUnbox turns a null offer price into 0.0. A missing offer therefore reads as no
         // offer: hasAppliedPrice is false and the label uses price_head.
         double appliedPrice = ViewDataBinding.safeUnbox(appliedOfferPrice);
         // The charity section depends on a charity id being present, not on the amount alone.
         isCharity = charityId != null;
         // The street rate text is shown only when the item reports that the street price differs.
         streetRateVisibility = !streetPriceSame;
         streetRateString = "$" + displayStreetRate;
         int type = ViewDataBinding.safeUnbox(typeId);

         if ((dirtyFlags & 0x5L) != 0L) {
            // Records the isCharity branch as 0x10 when true or 0x8 when false. Only 0x10 is read
            // later, to decide whether the amount is tested.
            dirtyFlags |= isCharity ? 0x10L : 0x8L;
         }

         var hasAppliedPrice = appliedPrice > 0.0;
         var isTypeThree = type == 3;

         if ((dirtyFlags & 0x5L) != 0L) {
            dirtyFlags |= hasAppliedPrice ? 0x40L : 0x20L;
         }

         if ((dirtyFlags & 0x5L) != 0L) {
            dirtyFlags |= isTypeThree ? 0x100L : 0x80L;
         }

         textAppHead = hasAppliedPrice ? this.priceLabelText.getResources().getString(com.app.globalfitanywhere.R.string.offer_price) : this.priceLabelText.getResources().getString(com.app.globalfitanywhere.R.string.price_head);
         // type 3 hides the address image, duration and time views
         typeVisibility = isTypeThree ? View.INVISIBLE : View.VISIBLE;
      }

      // Rebuilt on an actions change or a full invalidate. With null actions, clickListener stays
      // null and setOnClickListener(null) leaves the button without a listener.
      if ((dirtyFlags & 0x6L) != 0L) {
         if (actions != null) {
            var actionsClickHandler = this.clickHandler;
            if (actionsClickHandler == null) {
               actionsClickHandler = new ClickHandler();
               this.clickHandler = actionsClickHandler;
            }
            clickListener = actionsClickHandler.withActions(actions);
         }
      }

      // The amount is tested only on a charity pass. Example: a charity id with amount 5.0 sets
      // 0x10 and gives true, so the layout shows. With amount null, it unboxes to 0.0, gives false
      // and the layout is hidden.
      var charityAmountPositive = (dirtyFlags & 0x10L) != 0L ? ViewDataBinding.safeUnbox(charityAmount) > 0.0 : false;
      var charityVisibility = (dirtyFlags & 0x5L) != 0L ? (isCharity ? charityAmountPositive : false) : false;

      if ((dirtyFlags & 0x6L) != 0L) {
         this.actionButton.setOnClickListener(clickListener);
      }

      if ((dirtyFlags & 0x5L) != 0L) {
         this.addressImage.setVisibility(typeVisibility);
         TextViewBindingAdapter.setText(this.addressText, addressText);
         TextViewBindingAdapter.setText(this.charityAmountText, charityAmountText);
         // The ViewBindings helpers receive the whole item, so they also get null when no item is
         // set.
         ViewBindings.bindBookingDates(this.bookingDatesText, item);
         TextViewBindingAdapter.setText(this.locationTitleText, locationTitle);
         TextViewBindingAdapter.setText(this.priceText, priceText);
         TextViewBindingAdapter.setText(this.distanceText, distance);
         ViewBindings.bindInPersonLabel(this.distanceText, item);
         this.durationText.setVisibility(typeVisibility);
         ViewBindings.bindDuration(this.durationText, item);
         ViewBindings.setVisibleOrGone(this.charityLayout, charityVisibility);
         TextViewBindingAdapter.setText(this.priceLabelText, textAppHead);
         TextViewBindingAdapter.setText(this.bookingTitleText, bookingTitle);
         TextViewBindingAdapter.setText(this.streetRateText, streetRateString);
         ViewBindings.setVisibleOrGone(this.streetRateText, streetRateVisibility);
         TextViewBindingAdapter.setText(this.paymentTypeText, paymentType);
         this.timeText.setVisibility(typeVisibility);
         ViewBindings.bindTimeText(this.timeText, item);
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Bit 0x4 alone satisfies both the 0x5 and 0x6 masks, so everything rebinds.
         dirtyFlags = 0x4L;
      }
      super.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (dirtyFlags != 0) return true;
      }
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      var variableSet = true;
      // Unknown ids return false so the caller can tell the variable was not applied.
      if (34 == variableId) {
         setItem((ItemModel) variable);
      }
      else if (3 == variableId) {
         setActions((BookingDialog) variable);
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
}
