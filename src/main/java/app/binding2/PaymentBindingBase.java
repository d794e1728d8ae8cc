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

/**
 * Base binding for the edit-card form. Each input has a matching TextInputLayout. The card number
 * field is a plain AppCompatEditText and the expiry field an EditExpireDate, not TextInputEditText.
 */
public abstract class PaymentBindingBase extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final MaterialButton deleteButton;
    @NonNull
    public final MaterialButton saveButton;
    @NonNull
    public final AppCompatCheckBox defaultCheckBox;
    @NonNull
    public final TextInputEditText address1Input;
    @NonNull
    public final TextInputEditText address2Input;
    @NonNull
    public final AppCompatEditText cardNumberInput;
    @NonNull
    public final TextInputEditText cardHolderNameInput;
    @NonNull
    public final TextInputEditText cityInput;
    @NonNull
    public final TextInputEditText cvvInput;
    @NonNull
    public final EditExpireDate expireDateInput;
    @NonNull
    public final TextInputEditText stateInput;
    @NonNull
    public final TextInputEditText zipInput;
    @NonNull
    public final TextInputLayout address1Layout;
    @NonNull
    public final TextInputLayout address2Layout;
    @NonNull
    public final TextInputLayout cardNumberLayout;
    @NonNull
    public final TextInputLayout cardHolderNameLayout;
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
     * The payment model is set through setPayment, which accepts null.
     */
    @Bindable
    protected PaymentModel mPayment;

    /**
     * Twenty-two views are stored by position. First come the toolbar, the delete and save buttons
     * and the default-card checkbox. Then nine inputs: address 1, address 2, card number, holder
     * name, city, CVV, expiry, state, zip. Then the nine layouts in the same order.
     */
    protected PaymentBindingBase(Object bindingComponent, View root, int _num, ToolbarBinding toolbar, MaterialButton deleteButton,
            MaterialButton saveButton, AppCompatCheckBox defaultCheckBox,
            TextInputEditText address1Input, TextInputEditText address2Input, AppCompatEditText cardNumberInput,
            TextInputEditText cardHolderNameInput, TextInputEditText cityInput, TextInputEditText cvvInput,
            EditExpireDate expireDateInput, TextInputEditText stateInput, TextInputEditText zipInput,
            TextInputLayout address1Layout, TextInputLayout address2Layout, TextInputLayout cardNumberLayout,
            TextInputLayout cardHolderNameLayout, TextInputLayout cityLayout, TextInputLayout cvvLayout,
            TextInputLayout expireDateLayout, TextInputLayout stateLayout, TextInputLayout zipLayout) {
        super(bindingComponent, root, _num);
        this.toolbar = toolbar;
        this.deleteButton = deleteButton;
        this.saveButton = saveButton;
        this.defaultCheckBox = defaultCheckBox;
        this.address1Input = address1Input;
        this.address2Input = address2Input;
        this.cardNumberInput = cardNumberInput;
        this.cardHolderNameInput = cardHolderNameInput;
        this.cityInput = cityInput;
        this.cvvInput = cvvInput;
        this.expireDateInput = expireDateInput;
        this.stateInput = stateInput;
        this.zipInput = zipInput;
        this.address1Layout = address1Layout;
        this.address2Layout = address2Layout;
        this.cardNumberLayout = cardNumberLayout;
        this.cardHolderNameLayout = cardHolderNameLayout;
        this.cityLayout = cityLayout;
        this.cvvLayout = cvvLayout;
        this.expireDateLayout = expireDateLayout;
        this.stateLayout = stateLayout;
        this.zipLayout = zipLayout;
    }

    public abstract void setPayment(@Nullable PaymentModel Payment);
}
