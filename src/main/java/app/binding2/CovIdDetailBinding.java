/*
 * Binds a CovIdModel onto a detail layout. The public constructor locates the views, setCovId
 * stores the model and marks it dirty, and executeBindings later writes the model's description,
 * subtitle and title into three text views. All shared state runs through mDirtyFlags: bit 0x1
 * marks a new model and bit 0x2 a full invalidation. Setters and invalidateAll only set bits and
 * request a rebind, and executeBindings clears the bits under the same lock before it writes to
 * the views.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.globalfitanywhere.R;
import com.app.globalfitanywhere.model.CovIdModel;

public class CovIdDetailBinding extends CovIdBaseBinding  {

    /**
     * Stays null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the scroll view is found by its id, and mapBindings puts it in slot 4 of the
        // five-slot array; slots 0 to 3 are filled from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CovIdDetailBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the slot count: the root layout at 0, three text views at 1 to 3 and the scroll
        // view at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CovIdDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Now that the views are held in fields, the binding tags that mapBindings relied on are
        // removed.
        this.rootLayout.setTag(null);
        this.headerText.setTag(null);
        this.contentText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the invalidation bit and schedules the first
        // pass, so the views are filled even if setCovId is never called; in that case every text
        // is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so a pending covId bit is dropped; that
                // does no harm because 0x2 alone passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The value is nonzero when a setter or invalidateAll has run since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id that setCovId passes to notifyPropertyChanged. Any other id changes nothing
        // and returns false. A value that is not a CovIdModel throws ClassCastException, and null
        // is accepted.
        if (11 == variableId) {
            setCovId((CovIdModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCovId(@Nullable CovIdModel covId) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.covId = covId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was given zero local fields, so nothing is observed and no field
        // change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentTextText = null;
        boolean contentTextVisibleOrGone = false;
        java.lang.String footerTextText = null;
        java.lang.String headerTextTypedValueFormat = null;
        com.app.globalfitanywhere.model.CovIdModel covId = this.covId;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all three strings null, so the text views are cleared.
                if (covId != null) {
                    // read covId.title
                    footerTextText = covId.getTitle();
                    // read covId.subTitle
                    contentTextText = covId.getSubTitle();
                    // read covId.description
                    headerTextTypedValueFormat = covId.getDescription();
                }


                // read !covId.subTitle.isEmpty()
                contentTextVisibleOrGone = !(contentTextText != null ? contentTextText
                .isEmpty() : false);
        }
        // The visibility value is false only for an empty subtitle. For example, "" gives false,
        // while null (also when covId is null) or "abc" gives true; that value goes to
        // setVisibleOrGone for contentText.
        if ((dirtyFlags & 0x3L) != 0) {

            // headerText receives the description through the app's bindFormattedText, not through
            // the plain setText used for the other two views.
            app.util.ViewBindings.bindFormattedText(this.headerText, headerTextTypedValueFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, contentTextText);
            app.util.ViewBindings.setVisibleOrGone(this.contentText, contentTextVisibleOrGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, footerTextText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): covId
        flag 1 (0x2L): null
    flag mapping end*/
}
