/*
 * Shows one WexerContentDetails.WexerContentList item in a card. setContent stores the item, sets
 * dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. Either bit makes
 * executeBindings read eight values from the item and turn its duration in seconds into whole
 * minutes for a formatted string. The values go into seven text views and one image loader. The
 * constructor captures ten views, img_play by id, and calls invalidateAll so a first pass runs
 * even without content.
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
import com.app.globalfitanywhere.model.WexerContentDetails;

/**
 * Fills the view fields declared by WexerContentBase and keeps the root card as its own field.
 */
public class WexerContentDetailsBinding extends WexerContentBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only img_play is found by id, into slot 9; slots 0 to 8 are the root and the eight views
        // written in executeBindings.
        sViewsWithIds.put(com.app.globalfitanywhere.R.id.img_play, 9);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public WexerContentDetailsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WexerContentDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments reach WexerContentBase by position; seven of them are text views, so a swap
        // compiles yet fills the wrong fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Tags are cleared on the root and on every view written in executeBindings, but not on
        // the id-mapped play image.
        this.imgIcon.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAction.setTag(null);
        this.txtCount.setTag(null);
        this.txtDate.setTag(null);
        this.txtDuration.setTag(null);
        this.txtStatus.setTag(null);
        this.txtSubtitle.setTag(null);
        this.txtTitle.setTag(null);
        // Links the root view to this binding so it can be found again from the view.
        setRootTag(root);
        // Schedules the first pass, which rewrites all eight views whether or not content has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones start value, and this bit alone passes the
                // 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones value before the constructor's
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 47 is the only one accepted, the same id setContent reports; the cast is
        // unchecked, so another type throws ClassCastException.
        if (47 == variableId) {
            setContent((WexerContentDetails.WexerContentList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable WexerContentDetails.WexerContentList Content) {
        // The field is written before the dirty bit is set, so the requested pass reads the new
        // item.
        this.content = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 47 are told before the rebind is requested.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never rebinds.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared in one locked step, so a setContent arriving during this
            // pass gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int contentDurationSecond = 0;
        java.lang.String contentFocusAreasVal = null;
        java.lang.String contentEquipmentIdsVal = null;
        java.lang.String contentName = null;
        java.lang.String contentDescription = null;
        java.lang.String contentCategory = null;
        java.lang.String txtSubtitleJavaLangStringTxtSubtitleGetResources70IntegerContentDuration60Content = null;
        java.lang.String contentLevel = null;
        com.app.globalfitanywhere.model.WexerContentDetails.WexerContentList content = this.content;
        java.lang.Integer contentDuration60 = null;
        java.lang.String contentImageLink = null;

        // Either the content bit or the invalidate bit recomputes every value. Whole minutes come
        // from integer division: 150 seconds gives 2 and 59 gives 0. The result is boxed to
        // Integer for String.format, whose pattern is read from txtSubtitle's resources.
        if ((dirtyFlags & 0x3L) != 0) {
                // With content null every string stays null and contentDurationSecond stays 0, so
                // the subtitle is still formatted, with 0 minutes, rather than left empty.
                if (content != null) {
                    // read content.level
                    contentLevel = content.getLevel();
                    // read content.description
                    contentDescription = content.getDescription();
                    // read content.focusAreasVal
                    contentFocusAreasVal = content.getFocusAreasVal();
                    // read content.imageLink
                    contentImageLink = content.getImageLink();
                    // read content.category
                    contentCategory = content.getCategory();
                    // read content.durationSecond
                    contentDurationSecond = content.getDurationSecond();
                    // read content.name
                    contentName = content.getName();
                    // read content.equipmentIdsVal
                    contentEquipmentIdsVal = content.getEquipmentIdsVal();
                }

                // read (content.durationSecond / 60)
                contentDuration60 = (contentDurationSecond / 60);
            // minutes formatted with min_duration_format
            txtSubtitleJavaLangStringTxtSubtitleGetResources70IntegerContentDuration60Content = java.lang.String.format(txtSubtitle.getResources().getString(R.string.min_duration_format), contentDuration60);
        }
        // Same mask as above; values are computed and applied in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // txtTitle shows the category, txtDate the equipment ids value, txtDuration the focus
            // areas value, txtCount the level, txtAction the description and txtStatus the name.
            TextViewBindingAdapter.setText(this.txtTitle, contentCategory);
            TextViewBindingAdapter.setText(this.txtSubtitle, txtSubtitleJavaLangStringTxtSubtitleGetResources70IntegerContentDuration60Content);
            TextViewBindingAdapter.setText(this.txtDate, contentEquipmentIdsVal);
            TextViewBindingAdapter.setText(this.txtDuration, contentFocusAreasVal);
            TextViewBindingAdapter.setText(this.txtCount, contentLevel);
            // The image link is passed to loadRoundedImage as read, so it is null whenever content
            // is null.
            ViewBindings.loadRoundedImage(this.imgIcon, contentImageLink);
            TextViewBindingAdapter.setText(this.txtAction, contentDescription);
            TextViewBindingAdapter.setText(this.txtStatus, contentName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
