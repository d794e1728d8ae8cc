/*
 * Abstract binding for one page of a photo pager. It holds the zoomable image view and a
 * PhotoModel field that subclasses store through setPhoto.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.globalfitanywhere.model.PhotoModel;
import com.app.globalfitanywhere.utility.custom.ZoomableImageView;

public abstract class ItemPhotoPagerBinding extends ViewDataBinding {

   public final ZoomableImageView photoImage;

   protected PhotoModel photo;

   protected ItemPhotoPagerBinding(Object bindingComponent, View root, int localFieldCount
         , ZoomableImageView photoImage
   ) {
      super(bindingComponent, root, localFieldCount);

      this.photoImage = photoImage;
   }

   public abstract void setPhoto(PhotoModel photo);
}
