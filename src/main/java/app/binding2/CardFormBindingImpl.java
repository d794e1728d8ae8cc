/*
 * Builds the card form binding by mapping the inflated view tree into an array, casting each slot
 * into the matching CardFormBinding2 field, and wrapping slot 1 in a ToolbarBinding. The form
 * holds no variables, so its rebind cycle only manages a dirty flag. The constructor calls
 * invalidateAll, which sets the flag and asks for a rebind; executeBindings clears it, after which
 * hasPendingBindings reports false until invalidateAll is called again.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.globalfitanywhere.R;
import com.app.globalfitanywhere.utility.custom.EditCardNumber;
import com.app.globalfitanywhere.utility.custom.EditExpireDate;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class CardFormBindingImpl extends CardFormBinding2 {

    /**
     * No included layouts are described, so mapBindings finds nothing of that kind to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view's resource id to its slot in the bindings array that mapBindings fills; the
     * constructor reads the slots by these numbers.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with all bits set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        // Slots run from 1 to 20 with no gaps; slot 0 is left for the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.btn_book_now, 20);
    }

    public CardFormBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 21 must be one more than the highest slot (20) in sViewsWithIds, or slot
        // 20 would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private CardFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this binding observes no fields. Slot 1 is wrapped by
        // ToolbarBinding.bind when present and passed as null otherwise; the other slots are cast
        // in the order CardFormBinding2 declares its parameters.
        super(bindingComponent, root, 0
            , bindings[1] != null ? ToolbarBinding.bind((View) bindings[1]) : null
            , (MaterialButton) bindings[20]
            , (TextInputEditText) bindings[11]
            , (TextInputEditText) bindings[13]
            , (EditCardNumber) bindings[5]
            , (TextInputEditText) bindings[3]
            , (TextInputEditText) bindings[15]
            , (TextInputEditText) bindings[9]
            , (EditExpireDate) bindings[7]
            , (TextInputEditText) bindings[17]
            , (TextInputEditText) bindings[19]
            , (TextInputLayout) bindings[10]
            , (TextInputLayout) bindings[12]
            , (TextInputLayout) bindings[4]
            , (TextInputLayout) bindings[2]
            , (TextInputLayout) bindings[14]
            , (TextInputLayout) bindings[8]
            , (TextInputLayout) bindings[6]
            , (TextInputLayout) bindings[16]
            , (TextInputLayout) bindings[18]
            );
        // Slot 0 is the layout's root view; clearing its tag after mapping leaves the tag free for
        // other use.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Marks everything dirty and requests the first rebind as soon as the binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses; any nonzero value means a rebind is
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing, since this binding has no variable fields, and returns true whatever the
        // id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change report never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only resets the flags, which makes
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
}
