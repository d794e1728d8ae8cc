/*
 * Holds typed references to the views of a payment card form: a toolbar binding, a save button,
 * and an edit field with its TextInputLayout for each entry. The entries are cardholder name, card
 * number, expiry, CVV, two address lines, city, state and zip. The constructor passes the binding
 * component, root and local field count to ViewDataBinding, then stores every view in a final
 * field. CardFormBindingImpl supplies the views from its mapped array.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.app.globalfitanywhere.utility.custom.EditCardNumber;
import com.app.globalfitanywhere.utility.custom.EditExpireDate;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class CardFormBinding2 extends ViewDataBinding {
  /**
   * Nested binding for the included toolbar layout; CardFormBindingImpl builds it from the view it
   * maps at index 1.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final MaterialButton saveButton;

  /**
   * The two address lines use separate edit fields, each with its own layout below.
   */
  @NonNull
  public final TextInputEditText addressOneEdit;

  @NonNull
  public final TextInputEditText addressTwoEdit;

  /**
   * Card number uses the custom EditCardNumber view instead of a plain TextInputEditText, so any
   * input handling it adds is its own.
   */
  @NonNull
  public final EditCardNumber cardNumberEdit;

  @NonNull
  public final TextInputEditText cardholderNameEdit;

  @NonNull
  public final TextInputEditText cityEdit;

  @NonNull
  public final TextInputEditText cvvEdit;

  /**
   * Expiry also uses a custom view type, EditExpireDate, not a plain TextInputEditText.
   */
  @NonNull
  public final EditExpireDate expireDateEdit;

  @NonNull
  public final TextInputEditText stateEdit;

  @NonNull
  public final TextInputEditText zipEdit;

  /**
   * Each layout wraps the edit field of the same name, which is where hint and error state for
   * that entry are shown.
   */
  @NonNull
  public final TextInputLayout addressOneLayout;

  @NonNull
  public final TextInputLayout addressTwoLayout;

  @NonNull
  public final TextInputLayout cardNumberLayout;

  @NonNull
  public final TextInputLayout cardholderNameLayout;

  @NonNull
  public final TextInputLayout cityLayout;

  @NonNull
  public final TextInputLayout cvvLayout;

  @NonNull
  public final TextInputLayout expireDateLayout;

  @NonNull
  public final TextInputLayout stateLayout;

  @NonNull
  public final TextInputLayout zipLayout;

  /**
   * The parameter order here fixes how CardFormBindingImpl must order its casts; swapping two
   * arguments of the same type, such as two layouts, would compile but bind the wrong view to a
   * field.
   */
  protected CardFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbar, MaterialButton saveButton, TextInputEditText addressOneEdit,
      TextInputEditText addressTwoEdit, EditCardNumber cardNumberEdit,
      TextInputEditText cardholderNameEdit, TextInputEditText cityEdit, TextInputEditText cvvEdit,
       EditExpireDate expireDateEdit, TextInputEditText stateEdit,
      TextInputEditText zipEdit, TextInputLayout addressOneLayout, TextInputLayout addressTwoLayout,
      TextInputLayout cardNumberLayout, TextInputLayout cardholderNameLayout,
      TextInputLayout cityLayout, TextInputLayout cvvLayout, TextInputLayout expireDateLayout,
      TextInputLayout stateLayout, TextInputLayout zipLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.saveButton = saveButton;
    this.addressOneEdit = addressOneEdit;
    this.addressTwoEdit = addressTwoEdit;
    this.cardNumberEdit = cardNumberEdit;
    this.cardholderNameEdit = cardholderNameEdit;
    this.cityEdit = cityEdit;
    this.cvvEdit = cvvEdit;
    this.expireDateEdit = expireDateEdit;
    this.stateEdit = stateEdit;
    this.zipEdit = zipEdit;
    this.addressOneLayout = addressOneLayout;
    this.addressTwoLayout = addressTwoLayout;
    this.cardNumberLayout = cardNumberLayout;
    this.cardholderNameLayout = cardholderNameLayout;
    this.cityLayout = cityLayout;
    this.cvvLayout = cvvLayout;
    this.expireDateLayout = expireDateLayout;
    this.stateLayout = stateLayout;
    this.zipLayout = zipLayout;
  }
}
