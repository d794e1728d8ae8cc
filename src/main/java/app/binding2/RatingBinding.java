/*
 * Binds the rating dialog layout to a RatingDialog presenter and a RatingModel. Each setter stores
 * its value, sets one dirty bit and requests a rebind; executeBindings later snapshots and clears
 * the bits, attaches click listeners when the presenter bit is set, and formats the booking title
 * into the count text when the model bit is set. Bit 0x4, set by invalidateAll, matches both
 * masks, so the first pass after construction does both jobs. Both listener objects are cached per
 * binding and retargeted instead of being recreated.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.dialogs.RatingDialog;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.globalfitanywhere.R;
import com.app.globalfitanywhere.model.RatingModel;

public class RatingBinding extends BaseRatingBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap =  new SparseIntArray();
    static {
        // Only the rating bar is found by id; slots 0 to 3 come from binding tags, so those four
        // views get their tags cleared in the constructor.
        viewIdMap.put(R.id.ratingBar, 4);
    }
    /**
     * Created lazily on the first pass that has a presenter and reused afterwards, so the views
     * keep the same listener instance across rebinds.
     */
    @Nullable
    private RatingClickListener ratingPresenterListener;
    @Nullable
    private ShareClickListener shareClickListener;

    private long dirtyFlags = -1L;
    public RatingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }
    private RatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
        );
        this.submitButton.setTag(null);
        this.rootLayout.setTag(null);
        this.ratingText.setTag(null);
        this.ratingCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 38 routes to the presenter and 34 to the model; the setters pass these same ids to
        // notifyPropertyChanged.
        if (38 == variableId) {
            setPresenter((RatingDialog) variable);
        }
        else if (34 == variableId) {
            setRatingModel((RatingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRatingModel(@Nullable RatingModel RatingModel) {
        this.ratingModel = RatingModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // The property change is announced first; the actual view update happens later, in
        // executeBindings.
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable RatingDialog Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a setter running during this pass sets
        // its bit again and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RatingDialog presenter = this.presenter;
        RatingModel ratingModel = this.ratingModel;
        RatingClickListener btnSubmitClickAndroidViewViewOnClickListener = null;
        ShareClickListener btnCancelClickAndroidViewViewOnClickListener = null;
        java.lang.String androidxAppAlertDialogRatingPresenterRatingModelBookingTitle = null;

        // Example: after only setPresenter the flags are 0x1; 0x1 & 0x5 is nonzero so the
        // listeners are rebuilt, while 0x1 & 0x6 is zero so the title is left alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null presenter both listener locals stay null, and the setOnClickListener
                // calls below remove any earlier listeners.
                if (presenter != null) {
                    btnSubmitClickAndroidViewViewOnClickListener = (((ratingPresenterListener == null) ? (ratingPresenterListener = new RatingClickListener()) : ratingPresenterListener).setPresenter(presenter));
                    btnCancelClickAndroidViewViewOnClickListener = (((shareClickListener == null) ? (shareClickListener = new ShareClickListener()) : shareClickListener).setPresenter(presenter));
                }


        }

        if ((dirtyFlags & 0x6L) != 0) {



                    if (ratingModel != null) {
                        androidxAppAlertDialogRatingPresenterRatingModelBookingTitle = ratingModel.getBookingTitle();
                    }

                    // The format runs even when the model is null, in which case the title
                    // argument it receives is null.
                    androidxAppAlertDialogRatingPresenterRatingModelBookingTitle = java.lang.String.format(ratingCountText.getResources().getString((R.string.rate_title)), androidxAppAlertDialogRatingPresenterRatingModelBookingTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Submit button clicks reach onYesClick and ratingText clicks reach onNoClick through
            // the two listener classes.
            this.submitButton.setOnClickListener(btnSubmitClickAndroidViewViewOnClickListener);
            this.ratingText.setOnClickListener(btnCancelClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.ratingCountText, androidxAppAlertDialogRatingPresenterRatingModelBookingTitle);
        }
    }
    // Listener Stub Implementations
    public static class RatingClickListener implements android.view.View.OnClickListener{
        private RatingDialog value;
        public RatingClickListener setPresenter(RatingDialog value) {
            this.value = value;
            // Returning null for a null presenter lets the caller pass the result straight to
            // setOnClickListener.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onYesClick(arg0);
        }
    }
    public static class ShareClickListener implements android.view.View.OnClickListener{
        private RatingDialog value;
        public ShareClickListener setPresenter(RatingDialog value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNoClick(arg0);
        }
    }
}
