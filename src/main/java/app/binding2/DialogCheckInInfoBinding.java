/*
 * Binds a check-in dialog layout to two variables, a GeoFenceBookModel and a CheckInInfoDialog,
 * tracking their changes in a bit mask. Each setter stores its value, ORs in its bit, notifies the
 * property id that setVariable also uses, and requests a rebind. executeBindings then snapshots
 * and clears the mask under the lock and refreshes only the views whose bits are set. The model
 * drives the title and footer text, while the dialog drives two cached click listeners that
 * forward taps to it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.dialogs.CheckInInfoDialog;
import com.app.globalfitanywhere.R;
import com.app.globalfitanywhere.model.GeoFenceBookModel;
import com.google.android.material.button.MaterialButton;

public class DialogCheckInInfoBinding extends GeoFenceBookBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout mRoot;

    /**
     * Cached across passes and re-pointed at the current dialog each time, so a pass does not
     * allocate a new listener.
     */
    private CheckInClickListener mCheckInListener;

    private DetailsClickListener mDetailsListener;

    /**
     * All bits set at first; the constructor's invalidateAll replaces this with the full-rebind
     * bit 0x4.
     */
    private long mDirtyFlags = -1L;

    public DialogCheckInInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Bit 0x2 selects the listener branch in executeBindings.
     */
    @Override
    public void setFilter(@Nullable CheckInInfoDialog filter) {
        this.filter = filter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Bit 0x1 selects the text branch in executeBindings.
     */
    @Override
    public void setModel(@Nullable GeoFenceBookModel model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags together means a setter that runs after this point
            // sets a fresh bit and triggers another pass, instead of its change being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once so the whole pass works on one consistent pair of values.
        GeoFenceBookModel model1 = model;
        CheckInInfoDialog filter1 = filter;
        DetailsClickListener detailsListener = null;
        String titleValue = null;
        String footerValue = null;

        // 0x1: model changed, 0x2: filter changed, 0x4: full rebind
        if ((dirtyFlags & 0x5L) != 0) {
            String bookingTitle = null;
            String displayTime = null;

            if (model1 != null) {
                bookingTitle = model1.getBookingTitle();
                displayTime = model1.displayTime();
            }

            // With a null model, bookingTitle stays null and Java string concatenation puts the
            // text null after the line break.
            footerValue = "Check in To\n" + bookingTitle;
            // Formats the resource string with the display time as first argument and the booking
            // title as second.
            titleValue = String.format((titleText.getResources().getString(R.string.check_in_info)), displayTime, bookingTitle);
        }
        CheckInClickListener checkInListener = null;

        // Mask 0x6 means the filter changed or a full rebind is due. When the dialog is null, both
        // listeners stay null, so the views below get their click listeners cleared.
        if ((dirtyFlags & 0x6L) != 0 && filter1 != null) {
            checkInListener = mCheckInListener;
            if (checkInListener == null) {
                checkInListener = new CheckInClickListener();
                this.mCheckInListener = checkInListener;
            }
            // Here filter1 is non-null, so withViewModel returns the cached instance now pointing
            // at it.
            checkInListener = checkInListener.withViewModel(filter1);
            detailsListener = mDetailsListener;
            if (detailsListener == null) {
                detailsListener = new DetailsClickListener();
                this.mDetailsListener = detailsListener;
            }
            detailsListener = detailsListener.withViewModel(filter1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The action button forwards to onCancelClick and the subtitle text to onConfirmClick,
            // as the listener classes below show.
            actionButton.setOnClickListener(detailsListener);
            subtitleText.setOnClickListener(checkInListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Mask 0x5 is the same test as the branch that computed these strings: model changed
            // or full rebind.
            TextViewBindingAdapter.setText(titleText, titleValue);
            TextViewBindingAdapter.setText(footerText, footerValue);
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
            // Sets only the full-rebind bit, which both masks 0x5 and 0x6 include, so the next
            // pass refreshes text and listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Id 20 routes to setModel and id 5 to setFilter, the same ids those setters notify; any other
     * id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            setModel((GeoFenceBookModel) variable);
        } else if (5 == variableId) {
            setFilter((CheckInInfoDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        }

        /**
         * With no id table, the four child views in slots 1–4 are found by their binding tags, and
         * those tags are cleared below once mapped.
         */
        private DialogCheckInInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                    , (MaterialButton) bindings[3]
                    , (AppCompatTextView) bindings[2]
                    , (AppCompatTextView) bindings[4]
                    , (AppCompatTextView) bindings[1]
            );
            this.actionButton.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
            this.titleText.setTag(null);
            this.subtitleText.setTag(null);
            this.footerText.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    /**
     * Holds the dialog last given to withViewModel and calls its onConfirmClick with the clicked
     * view; withViewModel returns null for a null dialog.
     */
    public static class CheckInClickListener implements android.view.View.OnClickListener {
        private CheckInInfoDialog mViewModel;

        public CheckInClickListener withViewModel(CheckInInfoDialog value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            mViewModel.onConfirmClick(arg0);
        }
    }

    /**
     * Same pattern as CheckInClickListener, but forwards clicks to onCancelClick.
     */
    public static class DetailsClickListener implements android.view.View.OnClickListener {
        private CheckInInfoDialog mViewModel;

        public DetailsClickListener withViewModel(CheckInInfoDialog value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
                mViewModel.onCancelClick(arg0);
            }
        }

    }
