/*
 * Abstract base for the offer details layout. It holds the button, header and details text views,
 * fixed at construction, plus the ItemModel a subclass stores in setItem.
 * DialogOfferDetailsBinding extends it: it writes the item field and, during its binding pass,
 * updates bookOfferButton and offerDetailsText but not the header.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.globalfitanywhere.model.ItemModel;

public abstract class OfferDetailsBinding extends ViewDataBinding {

   public final com.google.android.material.button.MaterialButton bookOfferButton;
   public final androidx.appcompat.widget.AppCompatTextView offerDetailsHeader;
   public final android.widget.TextView offerDetailsText;

   protected ItemModel item;

   protected OfferDetailsBinding(Object bindingComponent, View root, int localFieldCount
         , com.google.android.material.button.MaterialButton bookOfferButton
         , androidx.appcompat.widget.AppCompatTextView offerDetailsHeader
         , android.widget.TextView offerDetailsText
   ) {
      super(bindingComponent, root, localFieldCount);

      this.bookOfferButton = bookOfferButton;
      this.offerDetailsHeader = offerDetailsHeader;
      this.offerDetailsText = offerDetailsText;
   }

   public abstract void setItem(ItemModel item);
}
