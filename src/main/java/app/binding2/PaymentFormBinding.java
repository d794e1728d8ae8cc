/*
 * Abstract data-binding base for a two-field form with confirm and cancel buttons, a
 * TextInputLayout around each input, and message, error and hint text views. Its single bindable
 * variable, named payment, is of type ResetPasswordDialog and is set through setPayment.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.dialogs.ResetPasswordDialog;

public abstract class PaymentFormBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialButton cancelButton;

  /**
   * The first of two TextInputEditText inputs; firstLayout and secondLayout are held separately,
   * and this code does not pair them with the inputs.
   */
  @NonNull
  public final TextInputEditText firstInput;

  @NonNull
  public final TextInputEditText secondInput;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextInputLayout firstLayout;

  @NonNull
  public final TextInputLayout secondLayout;

  /**
   * errorText is a separate TextView, apart from the error slots that the TextInputLayout fields
   * offer.
   */
  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView hintText;

  /**
   * Named payment but typed as ResetPasswordDialog; it holds the last value passed to setPayment,
   * which may be null.
   */
  protected ResetPasswordDialog payment;

  protected PaymentFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton confirmButton, MaterialButton cancelButton, TextInputEditText firstInput,
      TextInputEditText secondInput, TextView messageText, TextInputLayout firstLayout,
      TextInputLayout secondLayout, TextView errorText, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.messageText = messageText;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.errorText = errorText;
    this.hintText = hintText;
  }

  /**
   * A subclass stores the dialog reference and schedules the bound views to rebind.
   */
  public abstract void setPayment(@Nullable ResetPasswordDialog payment);
}
