/*
 * Abstract data-binding holder for a card-payment form: a toolbar binding, save and cancel
 * buttons, a save-card checkbox, nine input fields and nine TextInputLayouts. It also has a
 * bindable PaymentModel that is set through the abstract setPayment. The constructor only stores
 * the references, each under the field named like its parameter.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.globalfitanywhere.model.PaymentModel;
import com.app.globalfitanywhere.utility.custom.EditExpireDate;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PaymentBindingBase extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final MaterialButton saveButton;
    @NonNull
    public final MaterialButton cancelButton;
    @NonNull
    public final AppCompatCheckBox saveCardCheckbox;
    /**
     * The inputs run card number, name, cvv, zip, address, city, expiry, email and phone. The
     * layouts from cardNumberLayout onward follow the same order, one for each input.
     */
    @NonNull
    public final TextInputEditText cardNumberInput;
    @NonNull
    public final TextInputEditText nameInput;
    /**
     * cvvInput is an AppCompatEditText rather than a TextInputEditText like most other inputs, and
     * expiryDate has the EditExpireDate type, so code that treats all inputs alike must allow for
     * both.
     */
    @NonNull
    public final AppCompatEditText cvvInput;
    @NonNull
    public final TextInputEditText zipInput;
    @NonNull
    public final TextInputEditText addressInput;
    @NonNull
    public final TextInputEditText cityInput;
    @NonNull
    public final EditExpireDate expiryDate;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextInputEditText phoneInput;
    @NonNull
    public final TextInputLayout cardNumberLayout;
    @NonNull
    public final TextInputLayout nameLayout;
    @NonNull
    public final TextInputLayout cvvLayout;
    @NonNull
    public final TextInputLayout zipLayout;
    @NonNull
    public final TextInputLayout addressLayout;
    @NonNull
    public final TextInputLayout cityLayout;
    @NonNull
    public final TextInputLayout expiryLayout;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextInputLayout phoneLayout;
    /**
     * Set through setPayment, and null until an implementation stores a model.
     */
    @Bindable
    protected PaymentModel mPayment;

    /**
     * All arguments are positional, and many share the TextInputEditText or TextInputLayout type,
     * so a subclass that passes two of them in swapped order still compiles but wires the wrong
     * view to each field.
     */
    protected PaymentBindingBase(Object bindingComponent, View root, int _num, ToolbarBinding toolbar, MaterialButton saveButton,
            MaterialButton cancelButton, AppCompatCheckBox saveCardCheckbox,
            TextInputEditText cardNumberInput, TextInputEditText nameInput, AppCompatEditText cvvInput,
            TextInputEditText zipInput, TextInputEditText addressInput, TextInputEditText cityInput,
            EditExpireDate expiryDate, TextInputEditText emailInput, TextInputEditText phoneInput,
            TextInputLayout cardNumberLayout, TextInputLayout nameLayout, TextInputLayout cvvLayout,
            TextInputLayout zipLayout, TextInputLayout addressLayout, TextInputLayout cityLayout,
            TextInputLayout expiryLayout, TextInputLayout emailLayout, TextInputLayout phoneLayout) {
        super(bindingComponent, root, _num);
        this.toolbar = toolbar;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.saveCardCheckbox = saveCardCheckbox;
        this.cardNumberInput = cardNumberInput;
        this.nameInput = nameInput;
        this.cvvInput = cvvInput;
        this.zipInput = zipInput;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.expiryDate = expiryDate;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.cardNumberLayout = cardNumberLayout;
        this.nameLayout = nameLayout;
        this.cvvLayout = cvvLayout;
        this.zipLayout = zipLayout;
        this.addressLayout = addressLayout;
        this.cityLayout = cityLayout;
        this.expiryLayout = expiryLayout;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
    }

    /**
     * Abstract here; the protected mPayment field is the slot available to implementations for the
     * value.
     */
    public abstract void setPayment(@Nullable PaymentModel Payment);
}
