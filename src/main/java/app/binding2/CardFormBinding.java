/*
 * Abstract data-binding base for a card form layout. It exposes an included toolbar binding, a
 * submit button, a remember checkbox, text inputs that include custom card-number and expiry-date
 * editors, and nine TextInputLayout wrappers. The layout declares no bindable variables, so
 * callers read and write the views directly through these final fields.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.app.globalfitanywhere.utility.custom.EditCardNumber;
import com.app.globalfitanywhere.utility.custom.EditExpireDate;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class CardFormBinding extends ViewDataBinding {
  /**
   * The binding of the included toolbar layout, not a view; its own fields reach the toolbar's
   * children.
   */
  @NonNull
  public final ToolbarBinding includedBinding;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final AppCompatCheckBox rememberCheckBox;

  @NonNull
  public final TextInputEditText nameField;

  @NonNull
  public final TextInputEditText emailField;

  /**
   * A custom EditCardNumber rather than a plain TextInputEditText, so code that reads the card
   * number should use this field's own type.
   */
  @NonNull
  public final EditCardNumber cardNumberField;

  @NonNull
  public final TextInputEditText firstField;

  @NonNull
  public final TextInputEditText secondField;

  @NonNull
  public final TextInputEditText thirdField;

  /**
   * A custom EditExpireDate, typed apart from the other plain text inputs in the same way.
   */
  @NonNull
  public final EditExpireDate expiryDateField;

  @NonNull
  public final TextInputEditText fourthField;

  @NonNull
  public final TextInputEditText fifthField;

  /**
   * The first of nine TextInputLayout fields that run from One to Nine; the fields only hold
   * references, and none of the code here pairs a layout with an edit field.
   */
  @NonNull
  public final TextInputLayout inputLayoutOne;

  @NonNull
  public final TextInputLayout inputLayoutTwo;

  @NonNull
  public final TextInputLayout inputLayoutThree;

  @NonNull
  public final TextInputLayout inputLayoutFour;

  @NonNull
  public final TextInputLayout inputLayoutFive;

  @NonNull
  public final TextInputLayout inputLayoutSix;

  @NonNull
  public final TextInputLayout inputLayoutSeven;

  @NonNull
  public final TextInputLayout inputLayoutEight;

  @NonNull
  public final TextInputLayout inputLayoutNine;

  /**
   * Can only be called by a subclass; each argument is stored in the field of the same name, so
   * arguments of the same type must arrive in the declared order or the fields end up holding the
   * wrong views without any error.
   */
  protected CardFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding includedBinding, MaterialButton submitButton,
      AppCompatCheckBox rememberCheckBox, TextInputEditText nameField, TextInputEditText emailField,
      EditCardNumber cardNumberField, TextInputEditText firstField, TextInputEditText secondField,
      TextInputEditText thirdField, EditExpireDate expiryDateField, TextInputEditText fourthField,
      TextInputEditText fifthField, TextInputLayout inputLayoutOne, TextInputLayout inputLayoutTwo,
      TextInputLayout inputLayoutThree, TextInputLayout inputLayoutFour,
      TextInputLayout inputLayoutFive, TextInputLayout inputLayoutSix,
      TextInputLayout inputLayoutSeven, TextInputLayout inputLayoutEight,
      TextInputLayout inputLayoutNine) {
    // Hands the binding component, the root view and the count of observed local fields to
    // ViewDataBinding, which uses them to track changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.includedBinding = includedBinding;
    this.submitButton = submitButton;
    this.rememberCheckBox = rememberCheckBox;
    this.nameField = nameField;
    this.emailField = emailField;
    this.cardNumberField = cardNumberField;
    this.firstField = firstField;
    this.secondField = secondField;
    this.thirdField = thirdField;
    this.expiryDateField = expiryDateField;
    this.fourthField = fourthField;
    this.fifthField = fifthField;
    this.inputLayoutOne = inputLayoutOne;
    this.inputLayoutTwo = inputLayoutTwo;
    this.inputLayoutThree = inputLayoutThree;
    this.inputLayoutFour = inputLayoutFour;
    this.inputLayoutFive = inputLayoutFive;
    this.inputLayoutSix = inputLayoutSix;
    this.inputLayoutSeven = inputLayoutSeven;
    this.inputLayoutEight = inputLayoutEight;
    this.inputLayoutNine = inputLayoutNine;
  }
}
