/*
 * Binds a check-in dialog layout to two variables, an ItemModel and a CheckInDialog handler. Each
 * setter stores its value in the base class field, sets its own dirty bit (0x1 for the item, 0x2
 * for the handler) and requests a rebind, while invalidateAll sets 0x4 to mean everything.
 * executeBindings takes and clears the flags under the lock. It rebuilds the status text when the
 * item bit or the full bit is set, and reattaches both click listeners when the handler bit or the
 * full bit is set.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.app.globalfitanywhere.model.ItemModel;

public class DialogCheckInBinding extends ItemHandlerBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * No id map is given, so mapBindings finds all three views through their binding tags; the
     * constructor clears those tags after mapping.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private CheckInClickListener checkInListener;
    /**
     * Both listener fields are kept across rebinds, so a new handler reuses the same listener
     * objects instead of allocating fresh ones.
     */
    private ViewDetailsClickListener viewDetailsListener;

    public DialogCheckInBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogCheckInBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );

        this.actionButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is neither the item bit nor the handler bit, yet it falls inside both masks
            // 0x5 and 0x6 checked in executeBindings, so one call refreshes every view.
            dirtyFlags = 4;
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
        // Ids 34 and 5 select the item and handler setters. Any other id returns false so the
        // caller knows the variable does not belong to this layout, and a value of the wrong type
        // throws ClassCastException.
        if (34 == variableId) {
            setItem((ItemModel) variable);
        } else if (5 == variableId) {
            setHandler((app.dialogs.CheckInDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ItemModel Item) {
        this.mItem = Item;
        // Only the item bit is added, so the next pass skips the listener work guarded by mask
        // 0x6.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setHandler(app.dialogs.CheckInDialog Handler) {
        this.mHandler = Handler;
        // Only the handler bit is added, so the next pass leaves the status text alone unless the
        // item bit is also set.
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemModel item = mItem;
        java.lang.String stringBindingBookingTitle = null;
        app.dialogs.CheckInDialog handler = mHandler;
        java.lang.String stringFormatCheckInToS = null;
        CheckInClickListener handlerCheckInListener = null;
        ViewDetailsClickListener handlerViewDetailsListener = null;

        // Mask 0x5 covers the item bit and the full bit. With a bookingTitle of "Yoga", the text
        // becomes "Check in ", a line break, then " To Yoga".
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // read item.bookingTitle
                stringBindingBookingTitle = item.getBookingTitle();
            }

            stringFormatCheckInToS = "Check in \n To " + stringBindingBookingTitle;
        }
        // Mask 0x6 covers the handler bit and the full bit. When the handler is null, both
        // listener locals stay null, so the setOnClickListener calls below remove any listeners
        // set earlier.
        if ((dirtyFlags & 0x6L) != 0) {
            if (handler != null) {
                // read handler::onCancelClick
                checkInListener = (checkInListener == null) ? new CheckInClickListener() : checkInListener;
                handlerCheckInListener = checkInListener.withPresenter(handler);
                // read handler::onConfirmClick
                viewDetailsListener = (viewDetailsListener == null) ? new ViewDetailsClickListener() : viewDetailsListener;
                handlerViewDetailsListener = viewDetailsListener.withPresenter(handler);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Clicks on actionButton reach the handler's onCancelClick, and clicks on priceText
            // reach its onConfirmClick.
            this.actionButton.setOnClickListener(handlerCheckInListener);
            this.priceText.setOnClickListener(handlerViewDetailsListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, stringFormatCheckInToS);
        }
    }
    // Listener Stub Implementations
    public static class CheckInClickListener implements android.view.View.OnClickListener {
        private app.dialogs.CheckInDialog value;

        public CheckInClickListener withPresenter(app.dialogs.CheckInDialog value) {
            this.value = value;
            // Returning null for a null handler lets the result go straight to setOnClickListener
            // to clear it. onClick relies on value being non-null whenever this listener is
            // attached.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancelClick(arg0);
        }
    }
    public static class ViewDetailsClickListener implements android.view.View.OnClickListener {
        private app.dialogs.CheckInDialog value;

        public ViewDetailsClickListener withPresenter(app.dialogs.CheckInDialog value) {
            this.value = value;
            // Same contract as CheckInClickListener.withPresenter, but clicks are routed to
            // onConfirmClick.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onConfirmClick(arg0);
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
