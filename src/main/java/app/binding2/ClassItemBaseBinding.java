package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.globalfitanywhere.model.ItemModel;

/**
 * Base binding that exposes the views of a class-item screen and the ItemModel bound into them.
 * Subclasses supply the views and do the binding.
 */
public abstract class ClassItemBaseBinding extends ViewDataBinding {

   /**
    * Nested binding for the included toolbar. Subclasses may pass null when the include view is
    * missing.
    */
   public final ToolbarBinding toolbar;
   public final com.google.android.material.button.MaterialButton bookNowButton;
   public final com.google.android.material.button.MaterialButton inPersonButton;
   public final com.google.android.material.button.MaterialButton tertiaryButton;
   public final androidx.appcompat.widget.AppCompatImageView backImage;
   public final androidx.appcompat.widget.AppCompatImageView itemImage;
   public final androidx.appcompat.widget.AppCompatImageView logoImage;
   public final androidx.appcompat.widget.AppCompatImageView mindBodyLogoImage;
   public final androidx.appcompat.widget.AppCompatImageView favoriteImage;
   public final androidx.constraintlayout.widget.ConstraintLayout offerLayout;
   public final androidx.constraintlayout.widget.ConstraintLayout typeTagLayout;
   public final androidx.fragment.app.FragmentContainerView mapContainer;
   public final androidx.core.widget.NestedScrollView scrollView;
   public final androidx.appcompat.widget.AppCompatRatingBar ratingBar;
   public final RecyclerView photoRecycler;
   public final TextView classInfoText;
   public final TextView descriptionText;
   public final TextView locationTitleText;
   public final TextView typeInfoText;
   public final TextView instructorText;
   public final TextView locationText;
   public final TextView addressText;
   public final TextView ratingCountText;
   public final TextView distanceText;
   public final androidx.appcompat.widget.AppCompatTextView sponsoredText;
   public final androidx.appcompat.widget.AppCompatTextView footerText;

   /**
    * Written by setItem in subclasses and read during executeBindings.
    */
   protected ItemModel item;

   /**
    * Many parameters share a type, such as the nine TextViews and three MaterialButtons. Swapping
    * two of them at the call site still compiles but binds data to the wrong view, so the order
    * must match the subclass argument list exactly.
    */
   protected ClassItemBaseBinding(Object bindingComponent, View root, int localFieldCount
         , ToolbarBinding toolbar
         , com.google.android.material.button.MaterialButton bookNowButton
         , com.google.android.material.button.MaterialButton inPersonButton
         , com.google.android.material.button.MaterialButton tertiaryButton
         , androidx.appcompat.widget.AppCompatImageView backImage
         , androidx.appcompat.widget.AppCompatImageView itemImage
         , androidx.appcompat.widget.AppCompatImageView logoImage
         , androidx.appcompat.widget.AppCompatImageView mindBodyLogoImage
         , androidx.appcompat.widget.AppCompatImageView favoriteImage
         , androidx.constraintlayout.widget.ConstraintLayout offerLayout
         , androidx.constraintlayout.widget.ConstraintLayout typeTagLayout
         , androidx.fragment.app.FragmentContainerView mapContainer
         , androidx.core.widget.NestedScrollView scrollView
         , androidx.appcompat.widget.AppCompatRatingBar ratingBar
         , RecyclerView photoRecycler
         , TextView classInfoText
         , TextView descriptionText
         , TextView locationTitleText
         , TextView typeInfoText
         , TextView instructorText
         , TextView locationText
         , TextView addressText
         , TextView ratingCountText
         , TextView distanceText
         , androidx.appcompat.widget.AppCompatTextView sponsoredText
         , androidx.appcompat.widget.AppCompatTextView footerText
   ) {
      // localFieldCount is passed through unchanged; it is the number of observable fields the
      // subclass tracks.
      super(bindingComponent, root, localFieldCount);

      this.toolbar = toolbar;
      this.bookNowButton = bookNowButton;
      this.inPersonButton = inPersonButton;
      this.tertiaryButton = tertiaryButton;
      this.backImage = backImage;
      this.itemImage = itemImage;
      this.logoImage = logoImage;
      this.mindBodyLogoImage = mindBodyLogoImage;
      this.favoriteImage = favoriteImage;
      this.offerLayout = offerLayout;
      this.typeTagLayout = typeTagLayout;
      this.mapContainer = mapContainer;
      this.scrollView = scrollView;
      this.ratingBar = ratingBar;
      this.photoRecycler = photoRecycler;
      this.classInfoText = classInfoText;
      this.descriptionText = descriptionText;
      this.locationTitleText = locationTitleText;
      this.typeInfoText = typeInfoText;
      this.instructorText = instructorText;
      this.locationText = locationText;
      this.addressText = addressText;
      this.ratingCountText = ratingCountText;
      this.distanceText = distanceText;
      this.sponsoredText = sponsoredText;
      this.footerText = footerText;
   }

   /**
    * Implementations must store the item, mark it dirty and request a rebind.
    */
   public abstract void setItem(ItemModel item);
}
