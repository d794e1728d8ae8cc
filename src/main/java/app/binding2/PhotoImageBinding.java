/*
 * Abstract data-binding base for a layout with one image view and a PhotoModel variable; a
 * subclass passes the view to the constructor and implements setPhoto to bind the model.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.globalfitanywhere.model.PhotoModel;

public abstract class PhotoImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    protected PhotoModel mPhoto;

    protected PhotoImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.imageView = imageView;
    }

    public abstract void setPhoto(@Nullable PhotoModel photo);
}
