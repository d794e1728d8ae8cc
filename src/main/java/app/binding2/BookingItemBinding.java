/*
 * Binds one booking row to an ItemModel and a CancelBookingDialog: the item's booking title
 * becomes the title text, and the dialog's accept and reject handlers become click listeners on
 * the action button and the subtitle text. Setters record a dirty bit and request a rebind.
 * executeBindings later reads and clears the bits under a lock and refreshes only the views those
 * bits touch. Listener objects are created once and reused, so rebinding with a new dialog only
 * changes their target.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.dialogs.CancelBookingDialog;

import com.app.globalfitanywhere.R;
import com.app.globalfitanywhere.model.ItemModel;
import com.google.android.material.button.MaterialButton;

public class BookingItemBinding extends ItemBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps txt_info to slot 4 of the array built by mapBindings; the size of 5 passed in the
     * constructor must stay above every slot used.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txt_info, 4);
    }
    private SecondaryClickListener mSecondaryClickListener;
    private PrimaryClickListener mPrimaryClickListener;
    /**
     * Bits: 0x1 means the dialog changed, 0x2 the item changed and 0x4 a full refresh; starting at
     * -1 sets every bit, so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;

    public BookingItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    private BookingItemBinding(DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        // The cast views go to the superclass in its parameter order; a layout whose views don't
        // match these types fails here with ClassCastException.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        actionButton.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        subtitleText.setTag(null);
        titleText.setTag(null);
        setRootTag(root);
        // Marks a full refresh, so the first executeBindings sets the listeners and the title even
        // if no setter is ever called.
        invalidateAll();
    }
    private final ConstraintLayout rootLayout;
    /**
     * The flags are copied and cleared under the lock, so a setter that runs during binding leaves
     * its bit for the next pass instead of losing it. The masks 0x5 and 0x6 then pick the work.
     * Example: after setItem only 0x2 is set; 0x2 & 0x5 is 0, so the listeners stay, and 0x2 & 0x6
     * is 2, so the title is rebuilt.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CancelBookingDialog presenter = this.viewModel;
        String bookingTitleRootUiDialogCancelBookingInfoTextJavaLangString = null;
        ItemModel Item = this.item;
        SecondaryClickListener pItemCancelSubmit;
        PrimaryClickListener pItemCancelReject;

        // With no dialog, both listeners stay null and are set as null below, which leaves both
        // views without click handlers.
        if ((dirtyFlags & 0x5L) != 0 && presenter != null) {
            // listeners are cached and reused across rebinds
            SecondaryClickListener submitListener = mSecondaryClickListener;
            if (submitListener == null) {
                submitListener = new SecondaryClickListener();
                mSecondaryClickListener = submitListener;
            }
            // setValue points the cached listener at the dialog and returns it; it returns null
            // only for a null dialog, which the enclosing check already rules out.
            pItemCancelSubmit = submitListener.setValue(presenter);

            PrimaryClickListener rejectListener = mPrimaryClickListener;
            if (rejectListener == null) {
                rejectListener = new PrimaryClickListener();
                mPrimaryClickListener = rejectListener;
            }
            pItemCancelReject = rejectListener.setValue(presenter);
        } else {
            pItemCancelReject = null;
            pItemCancelSubmit = null;
        }
        // The title is the cancel string, a space, the booking title and " ?"; the item is read
        // only when it is non-null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (Item != null) {
                bookingTitleRootUiDialogCancelBookingInfoTextJavaLangString = Item.getBookingTitle();
            }
            String bookingTitleAndroidContentResResourcesGetStringRJavaLangObjectTvTitleJavaLangStringItemGetBookingTitle =
                    this.titleText.getResources().getString(R.string.cancel) + " " + bookingTitleRootUiDialogCancelBookingInfoTextJavaLangString;
            bookingTitleRootUiDialogCancelBookingInfoTextJavaLangString = bookingTitleAndroidContentResResourcesGetStringRJavaLangObjectTvTitleJavaLangStringItemGetBookingTitle + " ?";
        }
        // Through the listeners chosen above, actionButton triggers onAcceptClick and subtitleText
        // triggers onRejectClick.
        if ((dirtyFlags & 0x5L) != 0) {
            this.actionButton.setOnClickListener(pItemCancelSubmit);
            this.subtitleText.setOnClickListener(pItemCancelReject);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, bookingTitleRootUiDialogCancelBookingInfoTextJavaLangString);
        }
    }
    /**
     * True while any dirty bit remains, that is, between a setter or invalidateAll and the next
     * executeBindings.
     */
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
     * 0x4 lies inside both the 0x5 and 0x6 masks, so a full refresh rebinds the listeners and the
     * title; plain assignment is enough because this bit already covers the other two.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    /**
     * Returns false for ids other than 44 and 34, so callers learn the variable belongs elsewhere;
     * a value of the wrong type for a matched id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (44 == variableId) {
            setViewModel((CancelBookingDialog) variable);
        }
        else if (34 == variableId) {
            setItem((ItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The dialog is stored before bit 0x1 is set, so the pass that consumes the bit sees the new
     * dialog; the rebind request is what schedules that pass.
     */
    @Override
    public void setViewModel(CancelBookingDialog Presenter) {
        this.viewModel = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * Same pattern as setViewModel, but using bit 0x2, which only the title block reads.
     */
    @Override
    public void setItem(ItemModel Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(34);
        super.requestRebind();
    }
    /**
     * No observable fields are tracked, since the superclass was given 0 local fields, so no field
     * change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Forwards clicks to onRejectClick of the dialog that setValue last stored; because setValue
     * returns null for a null dialog, a listener with no target is never attached.
     */
    public static class PrimaryClickListener implements View.OnClickListener{
        private CancelBookingDialog value;
        public PrimaryClickListener setValue(CancelBookingDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onRejectClick(arg0);
        }
    }
    /**
     * Same as PrimaryClickListener, but it forwards to onAcceptClick.
     */
    public static class SecondaryClickListener implements View.OnClickListener{
        private CancelBookingDialog value;
        public SecondaryClickListener setValue(CancelBookingDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onAcceptClick(arg0);
        }
    }
}
