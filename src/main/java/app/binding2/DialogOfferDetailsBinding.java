/*
 * Binds an offer details dialog. setItem stores an ItemModel and sets bit 0x1, and invalidateAll
 * sets bit 0x2. executeBindings refreshes the book button's label and the details text whenever
 * either bit is pending. The label is built from the item's display price, and the details text
 * comes straight from the item.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.globalfitanywhere.R;
import com.app.globalfitanywhere.model.ItemModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DialogOfferDetailsBinding extends OfferDetailsBinding {

   private static final ViewDataBinding.IncludedLayouts bindingComponent = null;
   private static final SparseIntArray viewIdIndex = new SparseIntArray();

   static {
      // Only the header comes from viewIdIndex; slots 0 to 2 are the root, details text and
      // button, which the constructor untags.
      viewIdIndex.put(R.id.txt_head_offer_details, 3);
   }

   private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
   private long dirtyFlags = -1L;

   public DialogOfferDetailsBinding(DataBindingComponent bindingComponent, View root) {
      // 4 slots, numbered 0 to 3.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, DialogOfferDetailsBinding.bindingComponent, viewIdIndex));
   }

   private DialogOfferDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
      );
      super.bookOfferButton.setTag(null);
      rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      rootLayout.setTag(null);
      super.offerDetailsText.setTag(null);
      super.setRootTag(root);
      invalidateAll();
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
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      var item = this.item;
      String offerDetails = null;
      String price = null;
      String offerPrice = null;

      // 0x3 matches an item change or a full invalidate. Example: a display price of "12.50" gives
      // "$12.50", and the button reads "$12.50 Book Offer Now". A null item leaves offerDetails
      // null, which clears the details text.
      if ((dirtyFlags & 0x3L) != 0L) {
         if (item != null) {
            offerDetails = item.getOfferDetails();
            price = item.getDisplayPrice();
         }
         offerPrice = "$" + price;
      }

      if (((dirtyFlags & 0x3L) != 0L)) {
         TextViewBindingAdapter.setText(bookOfferButton, offerPrice + " Book Offer Now");
         TextViewBindingAdapter.setText(offerDetailsText, offerDetails);
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // 0x2 is kept separate from setItem's 0x1, and the 0x3 mask tests for either.
         dirtyFlags = 0x2L;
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
      if (34 == variableId) {
         setItem((ItemModel) variable);
      }
      else {
         // Any id other than the item's is reported as not handled.
         variableSet = false;
      }
      return variableSet;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
