/*
 * Exposes a single image view as a final field and holds a photo model that concrete subclasses
 * bind through the abstract setPhoto.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.app.globalfitanywhere.model.PhotoModel;

public abstract class PhotoBaseBinding extends ViewDataBinding {
	public final AppCompatImageView imageView;


	/**
	 * Only stored here; the base class never reads it.
	 */
	protected PhotoModel photo;

	protected PhotoBaseBinding(@NonNull final Object _bindingComponent, @NonNull final View _root, final int _localFieldCount, final AppCompatImageView _imageView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imageView = _imageView;

	}

	public abstract void setPhoto(com.app.globalfitanywhere.model.PhotoModel photo);

}
