/*
 * Builds the view binding for a sign-up form layout. The public constructor has mapBindings gather
 * 26 views, with the root in slot 0 and slots 1 to 25 found by the ids registered below. The
 * private constructor passes them to the base class: the action bar binding, the create-account
 * button, the edit fields, the postal code field, the client spinner, the input layouts and two
 * text views. No variables or expressions are bound, so later calls only set and clear a single
 * dirty flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.app.globalfitanywhere.R;

public class ActivitySignUpBinding extends PaymentFormBinding2 {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Each id registered here becomes one array slot. A view added for the base class needs the
     * next free slot and a higher count than 26 in the public constructor, since an index at or
     * above that count does not fit the array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.action_bar, 1);
        sViewsWithIds.put(R.id.txtInput_firstName, 2);
        sViewsWithIds.put(R.id.edit_firstName, 3);
        sViewsWithIds.put(R.id.txtInput_lastName, 4);
        sViewsWithIds.put(R.id.edit_lastName, 5);
        sViewsWithIds.put(R.id.txtInput_postalCode, 6);
        sViewsWithIds.put(R.id.edit_postalCode, 7);
        sViewsWithIds.put(R.id.txtInput_gender, 8);
        sViewsWithIds.put(R.id.edit_gender, 9);
        sViewsWithIds.put(R.id.txtInput_dob, 10);
        sViewsWithIds.put(R.id.edit_dob, 11);
        sViewsWithIds.put(R.id.txtInput_email, 12);
        sViewsWithIds.put(R.id.edit_email, 13);
        sViewsWithIds.put(R.id.txtInput_password, 14);
        sViewsWithIds.put(R.id.edit_password, 15);
        sViewsWithIds.put(R.id.spinner_client, 16);
        sViewsWithIds.put(R.id.txtInput_clientName, 17);
        sViewsWithIds.put(R.id.edit_clientName, 18);
        sViewsWithIds.put(R.id.txtInput_employer, 19);
        sViewsWithIds.put(R.id.edit_employer, 20);
        sViewsWithIds.put(R.id.txtInput_clientCode, 21);
        sViewsWithIds.put(R.id.edit_clientCode, 22);
        sViewsWithIds.put(R.id.txt_Support, 23);
        sViewsWithIds.put(R.id.btnCreateAccount, 24);
        sViewsWithIds.put(R.id.txt_terms, 25);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivitySignUpBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings leaves a slot null when its id is absent from the inflated tree. Slot 1 is
        // null-checked before it is wrapped, while the other slots are cast directly.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ActivitySignUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. Each cast must
        // match the view's type in the layout, or construction throws ClassCastException. The
        // action bar in slot 1 is wrapped by ToolbarBinding only when that view exists; otherwise
        // null is passed.
        super(bindingComponent, root, 0
                , bindings[1] != null ? ToolbarBinding.bind((View) bindings[1]) : null
                , (com.google.android.material.button.MaterialButton) bindings[24]
                , (com.google.android.material.textfield.TextInputEditText) bindings[22]
                , (com.google.android.material.textfield.TextInputEditText) bindings[18]
                , (com.google.android.material.textfield.TextInputEditText) bindings[11]
                , (com.google.android.material.textfield.TextInputEditText) bindings[13]
                , (com.google.android.material.textfield.TextInputEditText) bindings[20]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[9]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[15]
                , (com.app.globalfitanywhere.utility.custom.EditPostalCode) bindings[7]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[16]
                , (com.google.android.material.textfield.TextInputLayout) bindings[21]
                , (com.google.android.material.textfield.TextInputLayout) bindings[17]
                , (com.google.android.material.textfield.TextInputLayout) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[12]
                , (com.google.android.material.textfield.TextInputLayout) bindings[19]
                , (com.google.android.material.textfield.TextInputLayout) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[14]
                , (com.google.android.material.textfield.TextInputLayout) bindings[6]
                , (android.widget.TextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
        );

        // Slot 0 is the root view, kept as a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);

        // Sets the flag so the first pending-binding pass runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 1 rather than OR-ing is enough because bit 0 is the only bit this binding
        // uses; requestRebind then asks the library to run the pending bindings.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings, and again after each
        // invalidateAll until the next pass.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist for this layout, so every id is reported as accepted and nothing is
     * stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The lock is the same one invalidateAll takes. If a request comes in after the clear, it
        // sets the flag again and asks for another rebind.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
