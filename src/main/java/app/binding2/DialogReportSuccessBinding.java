/*
 * Binds a report-success dialog layout to one ReportSuccessDialog presenter, whose close method
 * handles clicks on the action button. setPresenter stores the presenter, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags,
 * and when either bit is set it attaches a reused listener wrapping the presenter. When the
 * presenter is null, it detaches the listener instead.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.app.globalfitanywhere.R;

public class DialogReportSuccessBinding extends PresenterItemBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Only slots 2 to 4 are found by id. The action button in slot 1 is located through its
     * binding tag, which the constructor clears afterwards.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.txt_subTitle, 3);
        sViewsWithIds.put(R.id.txt_card_ending, 4);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private PaymentCardClickListener cardClickListener;

    public DialogReportSuccessBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogReportSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );

        this.actionButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit; together with the presenter bit 0x1 it makes up the
            // mask 0x3 tested in executeBindings.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 40 is the only variable this layout accepts; any other id returns false.
        if (40 == variableId) {
            setPresenter((app.dialogs.ReportSuccessDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(app.dialogs.ReportSuccessDialog Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setPresenter call made during this
        // pass leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.dialogs.ReportSuccessDialog presenter = mPresenter;
        PaymentCardClickListener presenterCloseListener = null;

        // A null presenter leaves presenterCloseListener null, so the button's click listener is
        // removed below.
        if ((dirtyFlags & 0x3L) != 0) {
            if (presenter != null) {
                // read presenter::close
                cardClickListener = (cardClickListener == null) ? new PaymentCardClickListener() : cardClickListener;
                presenterCloseListener = cardClickListener.withPresenter(presenter);
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            actionButton.setOnClickListener(presenterCloseListener);
        }
    }
    // Listener Stub Implementations
    public static class PaymentCardClickListener implements android.view.View.OnClickListener {
        private app.dialogs.ReportSuccessDialog value;

        public PaymentCardClickListener withPresenter(app.dialogs.ReportSuccessDialog value) {
            this.value = value;
            // A null presenter yields null, so no listener with a null target is ever attached by
            // executeBindings.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is forwarded unchanged to the presenter's close method.
            this.value.close(arg0);
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
