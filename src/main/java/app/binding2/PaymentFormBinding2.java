/*
 * Declares the views of a payment card and billing address form as public final fields, with no
 * bound variables or setters, so callers set content directly through the fields. Every text input
 * has its own TextInputLayout wrapper field, and the toolbar is held as a nested ToolbarBinding.
 * The protected constructor only forwards the binding component, root and local field count to
 * ViewDataBinding and stores each argument in the matching field. A subclass must therefore pass
 * the views in the constructor's parameter order.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.app.globalfitanywhere.utility.custom.EditPostalCode;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

abstract public class PaymentFormBinding2 extends ViewDataBinding {
  /**
   * A nested binding for an included layout, so toolbar views are reached through its own fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final MaterialButton deleteButton;

  @NonNull
  public final TextInputEditText cardHolderName;

  @NonNull
  public final TextInputEditText cardNumber;

  @NonNull
  public final TextInputEditText expireDate;

  @NonNull
  public final TextInputEditText cvv;

  @NonNull
  public final TextInputEditText addressLine1;

  @NonNull
  public final TextInputEditText addressLine2;

  @NonNull
  public final TextInputEditText city;

  @NonNull
  public final TextInputEditText state;

  @NonNull
  public final TextInputEditText phoneNumber;

  /**
   * An EditPostalCode rather than a TextInputEditText, though it still has its own
   * postalCodeLayout wrapper.
   */
  @NonNull
  public final EditPostalCode postalCode;

  /**
   * The only selection control here, and the only input without a TextInputLayout field.
   */
  @NonNull
  public final AppCompatSpinner countrySpinner;

  @NonNull
  public final TextInputLayout cardHolderNameLayout;

  @NonNull
  public final TextInputLayout cardNumberLayout;

  @NonNull
  public final TextInputLayout expireDateLayout;

  @NonNull
  public final TextInputLayout cvvLayout;

  @NonNull
  public final TextInputLayout addressLine1Layout;

  @NonNull
  public final TextInputLayout addressLine2Layout;

  @NonNull
  public final TextInputLayout cityLayout;

  @NonNull
  public final TextInputLayout stateLayout;

  @NonNull
  public final TextInputLayout postalCodeLayout;

  @NonNull
  public final TextInputLayout phoneNumberLayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final AppCompatTextView titleText;

  protected PaymentFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbar, MaterialButton deleteButton, TextInputEditText cardHolderName,
      TextInputEditText cardNumber, TextInputEditText expireDate, TextInputEditText cvv,
      TextInputEditText addressLine1, TextInputEditText addressLine2, TextInputEditText city,
      TextInputEditText state, TextInputEditText phoneNumber, EditPostalCode postalCode,
      AppCompatSpinner countrySpinner, TextInputLayout cardHolderNameLayout,
      TextInputLayout cardNumberLayout, TextInputLayout expireDateLayout, TextInputLayout cvvLayout,
      TextInputLayout addressLine1Layout, TextInputLayout addressLine2Layout,
      TextInputLayout cityLayout, TextInputLayout stateLayout, TextInputLayout postalCodeLayout,
      TextInputLayout phoneNumberLayout, TextView headerText, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.deleteButton = deleteButton;
    this.cardHolderName = cardHolderName;
    this.cardNumber = cardNumber;
    this.expireDate = expireDate;
    this.cvv = cvv;
    this.addressLine1 = addressLine1;
    this.addressLine2 = addressLine2;
    this.city = city;
    this.state = state;
    this.phoneNumber = phoneNumber;
    this.postalCode = postalCode;
    this.countrySpinner = countrySpinner;
    this.cardHolderNameLayout = cardHolderNameLayout;
    this.cardNumberLayout = cardNumberLayout;
    this.expireDateLayout = expireDateLayout;
    this.cvvLayout = cvvLayout;
    this.addressLine1Layout = addressLine1Layout;
    this.addressLine2Layout = addressLine2Layout;
    this.cityLayout = cityLayout;
    this.stateLayout = stateLayout;
    this.postalCodeLayout = postalCodeLayout;
    this.phoneNumberLayout = phoneNumberLayout;
    this.headerText = headerText;
    this.titleText = titleText;
  }
}
