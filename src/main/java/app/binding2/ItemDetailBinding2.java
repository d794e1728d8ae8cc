/*
 * Declares the views of an item detail layout: an action button and four text views. It also
 * declares a bindable item field whose setter each subclass must implement.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.globalfitanywhere.model.ItemModel;
import com.google.android.material.button.MaterialButton;

abstract public class ItemDetailBinding2 extends ViewDataBinding {
  @Bindable
  protected ItemModel mItem;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView detailText;

  /**
   * Only stores the views after passing the binding component, root and local field count to
   * ViewDataBinding.
   */
  protected ItemDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, TextView titleText, TextView priceText, TextView statusText,
      TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.priceText = priceText;
    this.statusText = statusText;
    this.detailText = detailText;
  }

  /**
   * Accepts null; what a null item shows depends on the implementing subclass.
   */
  public abstract void setItem(@Nullable ItemModel item);
}
