/*
 * Connects a ForgotPasswordDialog to the two buttons of a dialog layout through click listeners.
 * setViewModel stores the dialog, sets dirty bit 0x1 and requests a rebind. executeBindings then
 * runs for a new view model or a full invalidate (bit 0x2), wraps the dialog in two listener
 * objects and attaches them to the buttons. The listener objects are created once and reused, each
 * forwarding to the current dialog, and a null dialog detaches both.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dialogs.ForgotPasswordDialog;
import com.app.globalfitanywhere.R;

public class DialogForgotPasswordBindingImpl extends DialogForgotPasswordBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slots 3 to 6 hold views with no bindings; slots 1 and 2 are the buttons and slot 0 is the
     * root.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.txt_title, 3);
        VIEW_IDS.put(R.id.txt_subTitle, 4);
        VIEW_IDS.put(R.id.txtInput_email, 5);
        VIEW_IDS.put(R.id.edit_email, 6);
    }

    // filed by constructor
    private final ConstraintLayout mboundView0;
    // listeners
    private DialogForgotPasswordBindingImpl.ForgotPasswordClickListener mCallBackHandler;
    /**
     * Each listener is created on the first bind with a view model and then reused, and setValue
     * only swaps the dialog it forwards to.
     */
    private DialogForgotPasswordBindingImpl.SubmitClickListener mCallBack1Handler;
    private long mDirtyFlags = -1;


    public DialogForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }


    @Override
    public void setViewModel(ForgotPasswordDialog viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock, so a setViewModel call during this
        // pass leaves a fresh bit for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ForgotPasswordDialog viewModel = this.viewModel;
        DialogForgotPasswordBindingImpl.SubmitClickListener viewModelSubmitClickAndroidViewViewOnClickListener = null;
        DialogForgotPasswordBindingImpl.ForgotPasswordClickListener viewModelForgotPasswordClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // When viewModel is null both locals stay null, so the buttons end up with no click
            // listeners.
            if (viewModel != null) {
                // read (viewModel::onCloseClick)
                viewModelSubmitClickAndroidViewViewOnClickListener = (((mCallBack1Handler == null) ? (mCallBack1Handler = new DialogForgotPasswordBindingImpl.SubmitClickListener()) : mCallBack1Handler).setValue(viewModel));
                // read (viewModel::onSubmitClick)
                viewModelForgotPasswordClickAndroidViewViewOnClickListener = (((mCallBackHandler == null) ? (mCallBackHandler = new DialogForgotPasswordBindingImpl.ForgotPasswordClickListener()) : mCallBackHandler).setValue(viewModel));
            }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            // cancelButton gets the listener that calls onCloseClick, and saveButton the one that calls
            // onSubmitClick.
            this.cancelButton.setOnClickListener(viewModelSubmitClickAndroidViewViewOnClickListener);
            this.saveButton.setOnClickListener(viewModelForgotPasswordClickAndroidViewViewOnClickListener);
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
            // 2 is the full-invalidate bit and lies inside mask 0x3. The first pass after
            // construction therefore runs the listener step even before setViewModel, setting null
            // listeners.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    private DialogForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets the views first, then their binding tags are cleared, the root is
        // tagged, and invalidateAll schedules the first bind.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.cancelButton.setTag(null);
        this.saveButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 19 is the id that setViewModel announces; any other id returns false.
        if (19 == variableId) {
            setViewModel((ForgotPasswordDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    public static class SubmitClickListener implements android.view.View.OnClickListener {
        private ForgotPasswordDialog value;


        /**
         * Returns null for a null dialog so the result can go straight to setOnClickListener and
         * clear it; otherwise returns this.
         */
        public SubmitClickListener setValue(ForgotPasswordDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and its view to onCloseClick of the dialog last given to
            // setValue.
            this.value.onCloseClick(arg0);
        }
    }

    public static class ForgotPasswordClickListener implements android.view.View.OnClickListener {
        private ForgotPasswordDialog value;


        public ForgotPasswordClickListener setValue(ForgotPasswordDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and its view to onSubmitClick of the dialog last given to
            // setValue.
            this.value.onSubmitClick(arg0);
        }
    }
}
