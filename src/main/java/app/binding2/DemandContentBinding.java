/*
 * Shows one DemandContentModel in a card. setContent stores the model, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2 instead. Both paths lead to executeBindings.
 * That method takes and clears the dirty bits under the object lock and reads each getter of the
 * model once. It then pushes the values into five text views, the thumbnail loader and the
 * visibility of one more text view. The constructor captures the views from the inflated root and
 * ends with invalidateAll, so a first pass runs even if setContent is never called.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.ViewBindings;

import com.app.globalfitanywhere.R;
import com.app.globalfitanywhere.model.DemandContentModel;

/**
 * Fills the view fields declared by DemandContentBase and keeps two views of its own: the root
 * card and the text view in slot 7, whose visibility follows the model's tag.
 */
public class DemandContentBinding extends DemandContentBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only img_play is found by id, into slot 8; slots 0 to 7 hold the root and the views that
        // carry bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.globalfitanywhere.R.id.img_play, 8);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;

    public DemandContentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an array of 9 slots; the count
        // must cover the highest index used here, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DemandContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reach the superclass constructor by position, so their order has to match its
        // parameter list; several neighbouring parameters share a type, so a reordering still
        // compiles but fills the wrong fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clearing the tag once the view is captured leaves the view's tag free for other code;
        // the same is done below for each bound view, but not for the id-mapped play image.
        this.mboundView0.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.txtCategory.setTag(null);
        this.txtDuration.setTag(null);
        this.txtLevel.setTag(null);
        this.txtSubtitle.setTag(null);
        this.txtTitle.setTag(null);
        this.imgThumbnail.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // Sets bit 0x2 and schedules the first pass, which runs with whatever content has been set
        // by then, possibly none.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value; bit 0x2 alone
                // passes the 0x3 test in executeBindings, so every view is rewritten even with no
                // content set.
                mDirtyFlags = 0x2L;
        }
        // requestRebind defers executeBindings instead of running it here, so several changes in a
        // row are merged into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones start value before the
            // constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 14 is the only one accepted, the same id setContent reports; the cast is
        // unchecked, so passing another type throws ClassCastException.
        if (14 == variableId) {
            setContent((DemandContentModel) variable);
        }
        else {
            // Returning false tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable DemandContentModel Content) {
        // The field is written before the dirty bit is set, so the pass requested below reads the
        // new model.
        this.content = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 14 are told before the rebind is requested.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is no local field id to handle and a field
        // change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and zeroing them in one locked step means a setContent arriving during
        // this pass sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String contentLevel = null;
        String contentDescription = null;
        String contentActivityName = null;
        String contentThumbnail = null;
        java.lang.Boolean contentTag = null;
        java.lang.String txtSubtitleJavaLangObjectTxtSubtitleGetResources70Content = null;
        com.app.globalfitanywhere.model.DemandContentModel content = this.content;
        java.lang.Object contentDuration = null;
        java.lang.String contentTitle = null;
        boolean contentTagBoolean = false;

        // Mask 0x3 covers both the content bit and the invalidate bit, so either one re-reads
        // every value.
        if ((dirtyFlags & 0x3L) != 0) {
                // With content null every local stays null and the tag stays false, so the views
                // are written with null values; the format call after this block still runs, with
                // a null duration argument.
                if (content != null) {
                    // read content.thumbnail
                    contentThumbnail = content.getThumbnail();
                    // read content.level
                    contentLevel = content.getLevel();
                    // read content.description
                    contentDescription = content.getDescription();
                    // read content.activityName
                    contentActivityName = content.getActivityName();
                    // read content.duration
                    contentDuration = content.getDuration();
                    // read content.title
                    contentTitle = content.getTitle();
                    // read content.tag
                    contentTag = content.getTag();
                }

                // read content.duration formatted with min_duration_format
                txtSubtitleJavaLangObjectTxtSubtitleGetResources70Content = java.lang.String.format(txtDuration.getResources().getString(R.string.min_duration_format), contentDuration);
                // read content != null ? content.tag : null
                contentTagBoolean = androidx.databinding.ViewDataBinding.safeUnbox(contentTag);
        }
        // Same mask as the block above: values are computed and applied in the same pass, never
        // one without the other.
        if ((dirtyFlags & 0x3L) != 0) {
            // txtSubtitle takes the activity name and txtCategory the description, while
            // txtDuration gets the formatted duration string built above.
            TextViewBindingAdapter.setText(this.txtSubtitle, contentActivityName);
            // The format pattern is read from txtDuration's resources during the pass, so it
            // follows the strings of the current configuration.
            TextViewBindingAdapter.setText(this.txtDuration, txtSubtitleJavaLangObjectTxtSubtitleGetResources70Content);
            TextViewBindingAdapter.setText(this.txtLevel, contentLevel);
            ViewBindings.loadRoundedImage(this.imgThumbnail, contentThumbnail);
            // safeUnbox turned a null tag into false, so a missing tag arrives here as false
            // instead of causing a NullPointerException.
            ViewBindings.setVisibleOrGone(this.mboundView7, contentTagBoolean);
            TextViewBindingAdapter.setText(this.txtCategory, contentDescription);
            TextViewBindingAdapter.setText(this.txtTitle, contentTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
