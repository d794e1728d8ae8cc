/*
 * Binds a reset-password dialog layout to one ResetPasswordDialog variable, wiring two buttons to
 * it through cached click listeners. setPayment stores the dialog, sets bit 0x1, notifies property
 * 41 and requests a rebind, while invalidateAll sets 0x2 for a full rebind. executeBindings
 * snapshots and clears the bits under the lock and, when either bit is set, attaches or clears
 * both listeners. The text views and inputs are only handed to the superclass and receive no bound
 * values.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dialogs.ResetPasswordDialog;
import com.app.globalfitanywhere.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class DialogResetPasswordBinding extends PaymentFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 3 to 9 are found by resource id. Slots 1 and 2, the two MaterialButtons, are absent
     * from this table and are collected by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.txt_subTitle, 4);
        sViewsWithIds.put(R.id.txt_email, 5);
        sViewsWithIds.put(R.id.txtInput_new_password, 6);
        sViewsWithIds.put(R.id.edit_new_password, 7);
        sViewsWithIds.put(R.id.txtInput_confirm_password, 8);
        sViewsWithIds.put(R.id.edit_confirm_password, 9);
    }

    private final ConstraintLayout mRoot;

    /**
     * One listener per binding, reused on each pass and re-pointed at the current dialog.
     */
    private ConfirmClickListener mConfirmListener;

    private ChangePasswordClickListener mChangePasswordListener;

    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public DialogResetPasswordBinding(DataBindingComponent bindingComponent, View root) {
        // 10 slots cover the root at 0 through edit_confirm_password at 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public void setPayment(@Nullable ResetPasswordDialog payment) {
        this.payment = payment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResetPasswordDialog payment1 = payment;
        ConfirmClickListener confirmListener = null;
        ChangePasswordClickListener changePasswordListener = null;

        // Mask 0x3 covers a new dialog (0x1) or a full rebind (0x2). With a null dialog both
        // listeners stay null, and the buttons' listeners are cleared below.
        if ((dirtyFlags & 0x3L) != 0 && payment1 != null) {
            confirmListener = mConfirmListener;
            if (confirmListener == null) {
                confirmListener = new ConfirmClickListener();
                this.mConfirmListener = confirmListener;
            }
            confirmListener = confirmListener.withViewModel(payment1);
            changePasswordListener = mChangePasswordListener;
            if (changePasswordListener == null) {
                changePasswordListener = new ChangePasswordClickListener();
                this.mChangePasswordListener = changePasswordListener;
            }
            changePasswordListener = changePasswordListener.withViewModel(payment1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Confirm forwards to onSubmit and cancel forwards to close, per the listener classes
            // below.
            confirmButton.setOnClickListener(confirmListener);
            cancelButton.setOnClickListener(changePasswordListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set; executeBindings tests it with the same 0x3 mask as
            // the setter's bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 41 is the id setPayment notifies; any other id reports false.
        if (41 == variableId) {
            setPayment((ResetPasswordDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private DialogResetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[1]
                , (MaterialButton) bindings[2]
                , (TextInputEditText) bindings[9]
                , (TextInputEditText) bindings[7]
                , (TextView) bindings[5]
                , (TextInputLayout) bindings[8]
                , (TextInputLayout) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        // Clears the binding tags on the two tag-mapped buttons after mapping, along with the
        // root's tag below.
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    /**
     * Forwards clicks to the dialog's onSubmit; withViewModel returns null for a null dialog, so
     * the binding can detach the listener.
     */
    public static class ConfirmClickListener implements android.view.View.OnClickListener {
        private ResetPasswordDialog mViewModel;

        public ConfirmClickListener withViewModel(ResetPasswordDialog value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            mViewModel.onSubmit(arg0);
        }
    }

    /**
     * Forwards clicks to the dialog's close method with the clicked view.
     */
    public static class ChangePasswordClickListener implements android.view.View.OnClickListener {
        private ResetPasswordDialog mViewModel;

        public ChangePasswordClickListener withViewModel(ResetPasswordDialog value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            mViewModel.close(arg0);
        }
    }
}
