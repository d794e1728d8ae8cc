/*
 * Holds the views of a card entry form. It maps 21 layout ids to slots 1 to 21 of a 22-entry array
 * whose slot 0 is the root, then hands those views to the parent binding's constructor. Nothing is
 * bound to data: setVariable keeps no value, onFieldChange reacts to nothing, and executeBindings
 * only clears the dirty flags. The flag bookkeeping still runs, so hasPendingBindings reports true
 * until the first pass has run.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.globalfitanywhere.R;

public class AddCardFormBinding extends CardFormBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Keys are layout view ids and values are slot indexes in the array that mapBindings
        // returns; mapBindings uses this map to place views that carry an id rather than a binding
        // tag. Every index must stay below the 22 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_bar, 1);
        sViewsWithIds.put(R.id.txtInput_cardholderName, 2);
        sViewsWithIds.put(R.id.edit_cardholderName, 3);
        sViewsWithIds.put(R.id.txtInput_cardNumber, 4);
        sViewsWithIds.put(R.id.edit_cardNumber, 5);
        sViewsWithIds.put(R.id.txtInput_expireDate, 6);
        sViewsWithIds.put(R.id.edit_expireDate, 7);
        sViewsWithIds.put(R.id.txtInput_cvv, 8);
        sViewsWithIds.put(R.id.edit_cvv, 9);
        sViewsWithIds.put(R.id.txtInput_addressOne, 10);
        sViewsWithIds.put(R.id.edit_addressOne, 11);
        sViewsWithIds.put(R.id.txtInput_addressTwo, 12);
        sViewsWithIds.put(R.id.edit_addressTwo, 13);
        sViewsWithIds.put(R.id.txtInput_city, 14);
        sViewsWithIds.put(R.id.edit_city, 15);
        sViewsWithIds.put(R.id.txtInput_state, 16);
        sViewsWithIds.put(R.id.edit_state, 17);
        sViewsWithIds.put(R.id.txtInput_zip, 18);
        sViewsWithIds.put(R.id.edit_zip, 19);
        sViewsWithIds.put(R.id.btn_save, 20);
        sViewsWithIds.put(R.id.check_default, 21);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = 0xffffffffffffffffL;
    public AddCardFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: index 0 for the root layout plus indexes 1 to 21 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough here, since there are no variables to track separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding holds no variables, so the value is ignored and true is returned for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private AddCardFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // slot 11 (edit_addressOne) is passed fourth and slot 3 (edit_cardholderName) seventh, so
        // reordering the slot list means changing these indexes to match.
        super(bindingComponent, root, 0
            , bindings[1] != null ? ToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.app.globalfitanywhere.utility.custom.EditCardNumber) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.app.globalfitanywhere.utility.custom.EditExpireDate) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1, so hasPendingBindings is true until executeBindings has run once.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound, a pass only resets the flags to zero, which makes
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
}
