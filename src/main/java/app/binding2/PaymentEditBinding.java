/*
 * Binds a payment-edit form to a PaymentModel. setPayment stores the model, sets bit 0x1 and
 * requests a rebind; executeBindings later copies the model's values into the inherited input
 * views and sets the checkbox from the model's default flag. Bit 0x2 is the full-rebind bit set by
 * invalidateAll, which the constructor calls so the first pass applies everything. A null payment
 * leaves the values read from it null and the default flag false. View references come from a
 * 23-slot array filled by mapBindings, with slots 10 to 22 located by view id.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.app.globalfitanywhere.R;
import com.app.globalfitanywhere.model.PaymentModel;

public class PaymentEditBinding extends PaymentBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 10 to 22 are found by view id. The private constructor reads slots 0 to 22 by index,
     * so these numbers must match it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.action_bar, 10);
        sViewsWithIds.put(R.id.txtInput_cardholderName, 11);
        sViewsWithIds.put(R.id.txtInput_cardNumber, 12);
        sViewsWithIds.put(R.id.txtInput_expireDate, 13);
        sViewsWithIds.put(R.id.txtInput_cvv, 14);
        sViewsWithIds.put(R.id.edit_cvv, 15);
        sViewsWithIds.put(R.id.txtInput_addressOne, 16);
        sViewsWithIds.put(R.id.txtInput_addressTwo, 17);
        sViewsWithIds.put(R.id.txtInput_city, 18);
        sViewsWithIds.put(R.id.txtInput_state, 19);
        sViewsWithIds.put(R.id.txtInput_zip, 20);
        sViewsWithIds.put(R.id.btn_save, 21);
        sViewsWithIds.put(R.id.btn_delete, 22);
    }

    /**
     * Root ConstraintLayout from slot 0; its binding tag is cleared in the constructor.
     */
    private final ConstraintLayout rootLayout;

    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any pass runs.
     */
    private long dirtyFlags = -1L;

    /**
     * mapBindings fills a 23-slot array (indexes 0 to 22) that the private constructor unpacks.
     */
    public PaymentEditBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 23, sIncludes, sViewsWithIds));
    }

    /**
     * The model is stored before bit 0x1 is set, so a pass that sees the bit reads the new model;
     * id 36 is the id setVariable routes here.
     */
    @Override
    public void setPayment(PaymentModel payment) {
        this.mPayment = payment;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits in one locked step, so a setPayment call during binding sets a
        // fresh bit instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PaymentModel payment = this.mPayment;

        java.lang.String paymentCardHolderName = null;
        java.lang.String paymentAddress2 = null;
        java.lang.String paymentAddress1 = null;
        java.lang.String java_lang_StringDefaultValue = null;
        java.lang.String paymentCity = null;
        java.lang.String paymentDisplayExpireDate = null;
        java.lang.String paymentState = null;
        java.lang.String java_lang_StringFormat0 = null;
        java.lang.String paymentZip = null;
        boolean booleanTruePaymentIsDefaultEqualsYES = false;
        boolean paymentIsDefaultEqualsYES = false;

        // Runs on a payment change (0x1) or a full rebind (0x2). With neither bit set, the locals
        // keep their null/false defaults and no view is changed.
        if ((dirtyFlags & 0x3L) != 0) {
            if (payment != null) {
                paymentCardHolderName = payment.getCardHolderName();      // Card Holder Name
                paymentAddress2 = payment.getAddress2();      // payment.address2
                paymentAddress1 = payment.getAddress1();      // payment.address1
                java_lang_StringDefaultValue = payment.isDefault();      // payment.isDefault
                paymentCity = payment.getCity();      // payment.city
                paymentDisplayExpireDate = payment.displayExpireDate();      // payment.displayExpireDate()
                paymentState = payment.getState();      // payment.state
                java_lang_StringFormat0 = payment.getCardNumber();      // payment.cardNumber
                paymentZip = payment.getZip();      // payment.zip
            }
            // isDefault() returns a string here. The flag is true only for exactly "Yes"
            // (case-sensitive), so null, "yes" or "No" all give false.
            if (java_lang_StringDefaultValue != null) {
                paymentIsDefaultEqualsYES = java_lang_StringDefaultValue.equals("Yes");
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (paymentIsDefaultEqualsYES) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // Formats the card number with the card_number_format_edit string resource, loaded
            // through cvvInput's resources. This runs even for a null payment, passing null as the
            // argument; the result goes to cvvInput below.
            java_lang_StringFormat0 = java.lang.String.format(this.cvvInput.getResources().getString(R.string.card_number_format_edit), java_lang_StringFormat0);
            booleanTruePaymentIsDefaultEqualsYES = !paymentIsDefaultEqualsYES;      // !isDefault
            if ((dirtyFlags & 0x3L) != 0) {
                if (paymentIsDefaultEqualsYES) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        // Applies every value in one block on bit 0x1 or 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: isDefault "Yes" gives the checkbox checked and disabled; any other value
            // gives it unchecked and enabled.
            CompoundButtonBindingAdapter.setChecked(this.saveCardCheckbox, paymentIsDefaultEqualsYES);
            this.saveCardCheckbox.setEnabled(booleanTruePaymentIsDefaultEqualsYES);
            // Pairs values with views exactly as listed: address1 to cardNumberInput, address2 to
            // nameInput, the formatted card number to cvvInput, the holder name to zipInput, city
            // to addressInput, expiry to expiryDate, state to emailInput and zip to phoneInput.
            TextViewBindingAdapter.setText(this.cardNumberInput, paymentAddress1);
            TextViewBindingAdapter.setText(this.nameInput, paymentAddress2);
            TextViewBindingAdapter.setText(this.cvvInput, java_lang_StringFormat0);
            TextViewBindingAdapter.setText(this.zipInput, paymentCardHolderName);
            TextViewBindingAdapter.setText(this.addressInput, paymentCity);
            TextViewBindingAdapter.setText(this.expiryDate, paymentDisplayExpireDate);
            TextViewBindingAdapter.setText(this.emailInput, paymentState);
            TextViewBindingAdapter.setText(this.phoneInput, paymentZip);
        }
    }
    /**
     * True while any bit is set, including the 0x2 left by the constructor until the first
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the bits with 0x2, which the 0x3 test includes, so the next pass rebinds every
     * view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The local field count is 0, so no observable field is watched and this never requests a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only id 36 is accepted, and it goes to setPayment; any other id returns false without a
     * change.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (36 == variableId) {
            setPayment((PaymentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @SuppressWarnings("unchecked")
    private PaymentEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Slot 10 holds the included toolbar's root, wrapped with ToolbarBinding.bind, or null
            // if that slot is empty. The other slots are cast directly in the superclass
            // constructor's parameter order.
            super(bindingComponent, root, 0
            , bindings[10] != null ? ToolbarBinding.bind((android.view.View) bindings[10]) : null
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.app.globalfitanywhere.utility.custom.EditExpireDate) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            );
        // Clears the binding tags the layout placed on the tagged views after they have been
        // mapped.
        this.saveCardCheckbox.setTag(null);
        this.cardNumberInput.setTag(null);
        this.nameInput.setTag(null);
        this.cvvInput.setTag(null);
        this.zipInput.setTag(null);
        this.addressInput.setTag(null);
        this.expiryDate.setTag(null);
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag links the root to this binding. invalidateAll then sets 0x2 and requests the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

}
