/*
 * Wires a ConfirmBookingDialog's confirm and cancel handlers to the card's confirm button and
 * title text; it binds no data into the views. setPresenter stores the dialog, marks bit 0x1 and
 * requests a rebind. executeBindings clears the flags under a lock and, when bit 0x1 or the
 * full-refresh bit 0x2 is set, attaches or removes both listeners. The two listener objects are
 * created once and reused across rebinds.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dialogs.ConfirmBookingDialog;

import com.app.globalfitanywhere.R;
import com.google.android.material.button.MaterialButton;

public class CardActionBinding extends TextItemBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * txt_title and txt_info take slots 3 and 4 of the array from mapBindings; the size of 5 in
     * the constructor must stay above both.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.txt_info, 4);
    }
    private PrimaryClickListener mPrimaryClickListener;
    private SecondaryClickListener mSecondaryClickListener;
    /**
     * 0x1 means the presenter changed and 0x2 a full refresh; -1 sets every bit, so the first pass
     * always sets the listeners.
     */
    private long mDirtyFlags = -1L;

    public CardActionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    private CardActionBinding(DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        // The views go to the superclass in its parameter order, not slot order; slot 0, the root
        // ConstraintLayout, is kept here instead.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        confirmButton.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private final ConstraintLayout rootLayout;
    /**
     * pBookActionCancel starts as null and the primary listener is nulled in the else branch, so
     * with no presenter both views end up without a click listener. Example: setPresenter(null)
     * sets 0x1, the presenter check fails, and both setOnClickListener calls receive null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConfirmBookingDialog presenter = this.presenter;
        SecondaryClickListener pBookActionCancel = null;
        PrimaryClickListener pBookActionAndroidViewViewOnClickListener;

        if ((dirtyFlags & 0x3L) != 0 && presenter != null) {
            // listeners are cached and reused across rebinds
            PrimaryClickListener primaryListener = mPrimaryClickListener;
            if (primaryListener == null) {
                primaryListener = new PrimaryClickListener();
                mPrimaryClickListener = primaryListener;
            }
            pBookActionAndroidViewViewOnClickListener = primaryListener.setValue(presenter);

            SecondaryClickListener secondaryListener = mSecondaryClickListener;
            if (secondaryListener == null) {
                secondaryListener = new SecondaryClickListener();
                mSecondaryClickListener = secondaryListener;
            }
            pBookActionCancel = secondaryListener.setValue(presenter);
        } else {
            pBookActionAndroidViewViewOnClickListener = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The action button gets the confirm listener and the text gets the cancel listener;
            // swapping the two swaps the actions.
            this.confirmButton.setOnClickListener(pBookActionAndroidViewViewOnClickListener);
            this.titleText.setOnClickListener(pBookActionCancel);
        }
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
    /**
     * 0x2 lies inside the 0x3 mask, so a full refresh reattaches both listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    /**
     * Only id 10 is accepted; any other id returns false and leaves the state untouched, and a
     * value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setPresenter((ConfirmBookingDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before the bit is set, so any pass that consumes bit 0x1 already sees
     * the new presenter.
     */
    @Override
    public void setPresenter(ConfirmBookingDialog Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Nothing observable is registered, since the superclass was given 0 local fields, so this
     * always reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Sends clicks to onConfirmClick of the stored dialog; a null dialog makes setValue return
     * null, so a listener with no target is never attached.
     */
    public static class PrimaryClickListener implements View.OnClickListener{
        private ConfirmBookingDialog value;
        public PrimaryClickListener setValue(ConfirmBookingDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onConfirmClick(arg0);
        }
    }
    /**
     * Same pattern as PrimaryClickListener, forwarding to onCancelClick.
     */
    public static class SecondaryClickListener implements View.OnClickListener{
        private ConfirmBookingDialog value;
        public SecondaryClickListener setValue(ConfirmBookingDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onCancelClick(arg0);
        }
    }
}
