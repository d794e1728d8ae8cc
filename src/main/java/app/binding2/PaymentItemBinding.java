/*
 * Abstract data-binding base for one payment entry with two images, a container layout and a
 * label, bound to one PaymentModel variable through setPayment.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.globalfitanywhere.model.PaymentModel;

public abstract class PaymentItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  /**
   * A second ImageView, separate from logoImage; both are exposed for direct use.
   */
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView labelText;

  /**
   * Holds the last PaymentModel passed to setPayment; it may be null, and the bound views must
   * cope with that.
   */
  protected PaymentModel payment;

  protected PaymentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, ImageView iconImage, ConstraintLayout containerLayout,
      TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.iconImage = iconImage;
    this.containerLayout = containerLayout;
    this.labelText = labelText;
  }

  /**
   * Implemented by a subclass that stores the model and triggers a rebind of the item's views.
   */
  public abstract void setPayment(@Nullable PaymentModel payment);
}
