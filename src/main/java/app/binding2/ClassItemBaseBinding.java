/*
 * Abstract base for an item detail binding. It holds the layout's views as public final fields,
 * stored once by a subclass constructor, plus an ItemModel field that subclasses fill through
 * setItem. The constructor only stores what it is given and passes the binding component, root and
 * local field count on to ViewDataBinding. Which slot each view comes from is decided by the
 * subclass that maps the layout.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.globalfitanywhere.model.ItemModel;

public abstract class ClassItemBaseBinding extends ViewDataBinding {

   /**
    * This is a nested binding object rather than a View, so the toolbar's own views are reached
    * through its fields.
    */
   public final ToolbarBinding toolbar;
   public final com.google.android.material.button.MaterialButton primaryButton;
   public final com.google.android.material.button.MaterialButton secondaryButton;
   public final com.google.android.material.button.MaterialButton tertiaryButton;
   public final androidx.appcompat.widget.AppCompatImageView backImage;
   public final androidx.appcompat.widget.AppCompatImageView nextImage;
   public final androidx.appcompat.widget.AppCompatImageView prevImage;
   public final androidx.appcompat.widget.AppCompatImageView shareImage;
   public final androidx.appcompat.widget.AppCompatImageView favoriteImage;
   public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
   public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
   public final androidx.fragment.app.FragmentContainerView fragmentContainer;
   public final androidx.core.widget.NestedScrollView scrollView;
   public final androidx.appcompat.widget.AppCompatRatingBar ratingBar;
   public final RecyclerView relatedList;
   public final TextView nameText;
   public final TextView descriptionText;
   public final TextView priceText;
   public final TextView ratingText;
   public final TextView durationText;
   public final TextView locationText;
   public final TextView addressText;
   public final TextView reviewCountText;
   public final TextView discountText;
   public final androidx.appcompat.widget.AppCompatTextView headerText;
   public final androidx.appcompat.widget.AppCompatTextView footerText;

   /**
    * Protected so subclasses can store the item in setItem and read it when binding. It is null
    * until a subclass assigns it.
    */
   protected ItemModel item;

   /**
    * localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
    * The view arguments follow in the same order as the fields above.
    */
   protected ClassItemBaseBinding(Object bindingComponent, View root, int localFieldCount
         , ToolbarBinding toolbar
         , com.google.android.material.button.MaterialButton primaryButton
         , com.google.android.material.button.MaterialButton secondaryButton
         , com.google.android.material.button.MaterialButton tertiaryButton
         , androidx.appcompat.widget.AppCompatImageView backImage
         , androidx.appcompat.widget.AppCompatImageView nextImage
         , androidx.appcompat.widget.AppCompatImageView prevImage
         , androidx.appcompat.widget.AppCompatImageView shareImage
         , androidx.appcompat.widget.AppCompatImageView favoriteImage
         , androidx.constraintlayout.widget.ConstraintLayout contentLayout
         , androidx.constraintlayout.widget.ConstraintLayout bottomLayout
         , androidx.fragment.app.FragmentContainerView fragmentContainer
         , androidx.core.widget.NestedScrollView scrollView
         , androidx.appcompat.widget.AppCompatRatingBar ratingBar
         , RecyclerView relatedList
         , TextView nameText
         , TextView descriptionText
         , TextView priceText
         , TextView ratingText
         , TextView durationText
         , TextView locationText
         , TextView addressText
         , TextView reviewCountText
         , TextView discountText
         , androidx.appcompat.widget.AppCompatTextView headerText
         , androidx.appcompat.widget.AppCompatTextView footerText
   ) {
      super(bindingComponent, root, localFieldCount);

      this.toolbar = toolbar;
      this.primaryButton = primaryButton;
      this.secondaryButton = secondaryButton;
      this.tertiaryButton = tertiaryButton;
      this.backImage = backImage;
      this.nextImage = nextImage;
      this.prevImage = prevImage;
      this.shareImage = shareImage;
      this.favoriteImage = favoriteImage;
      this.contentLayout = contentLayout;
      this.bottomLayout = bottomLayout;
      this.fragmentContainer = fragmentContainer;
      this.scrollView = scrollView;
      this.ratingBar = ratingBar;
      this.relatedList = relatedList;
      this.nameText = nameText;
      this.descriptionText = descriptionText;
      this.priceText = priceText;
      this.ratingText = ratingText;
      this.durationText = durationText;
      this.locationText = locationText;
      this.addressText = addressText;
      this.reviewCountText = reviewCountText;
      this.discountText = discountText;
      this.headerText = headerText;
      this.footerText = footerText;
   }

   /**
    * Abstract, so each concrete layout decides which dirty bit the item marks and which views it
    * updates.
    */
   public abstract void setItem(ItemModel item);
}
