/*
 * Abstract data-binding base for a row with an action button, an info text and a title text. The
 * three views are final references set once by the subclass constructor, while the protected
 * ItemModel is left for the subclass's setItem to store and bind.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.app.globalfitanywhere.model.ItemModel;
import com.google.android.material.button.MaterialButton;

public abstract class BaseBookingItemBinding extends ViewDataBinding {
  protected ItemModel item;

  public final MaterialButton actionButton;

  public final AppCompatTextView infoView;

  public final TextView titleView;

  protected BaseBookingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, AppCompatTextView infoView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.infoView = infoView;
    this.titleView = titleView;
  }

  public abstract void setItem(ItemModel item);
}
