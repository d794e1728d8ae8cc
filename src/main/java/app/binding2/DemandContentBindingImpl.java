/*
 * Fills a video-content layout from a DemandContentModel and a playing flag. The constructor maps
 * eighteen view slots, binds the included toolbar and invalidates. setDemandContent and setPlaying
 * each store their value, set bit 0x1 or 0x2 in mDirtyFlags and request a rebind, and
 * executeBindings then redraws only the groups whose bits are set. The model's level, description,
 * duration, activity name and title feed five text views, while playing decides the visibility of
 * the play and pause buttons. Bit 0x4 forces both groups at once.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.globalfitanywhere.R;
import com.app.globalfitanywhere.model.DemandContentModel;

public class DemandContentBindingImpl extends DemandContentBaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ten ids are located by id and placed in slots 8 through 17; slots 0 through 7 come
        // from the layout's binding tags.
        sViewsWithIds.put(R.id.action_bar, 8);
        sViewsWithIds.put(R.id.video_content, 9);
        sViewsWithIds.put(R.id.progress_video, 10);
        sViewsWithIds.put(R.id.img_logo, 11);
        sViewsWithIds.put(R.id.view_bg, 12);
        sViewsWithIds.put(R.id.slider_player, 13);
        sViewsWithIds.put(R.id.img_prev, 14);
        sViewsWithIds.put(R.id.img_next, 15);
        sViewsWithIds.put(R.id.img_full_screen, 16);
        sViewsWithIds.put(R.id.space, 17);
    }

    public DemandContentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 covers both groups of slots, the tagged ones and the ones found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DemandContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 holds the included toolbar root. When it is absent the toolbar argument is null;
        // when it is present, ToolbarBinding.bind throws if the back image or the title view is
        // missing. A slot holding a different view type throws ClassCastException on its cast.
        super(bindingComponent, root, 0
            , (bindings[8] != null ? app.binding2.ToolbarBinding.bind((android.view.View) bindings[8]) : null)
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[10]
            , (com.google.android.material.slider.Slider) bindings[13]
            , (android.widget.Space) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.VideoView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Tags are cleared on the eight views that came from binding tags, which are slots 0 to 7.
        this.categoryText.setTag(null);
        this.durationText.setTag(null);
        this.levelText.setTag(null);
        this.pauseButton.setTag(null);
        this.playButton.setTag(null);
        this.container.setTag(null);
        this.descriptionText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x5 and 0x6 masks, so the first pass writes every text
                // and both buttons.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 and 30 are the ids the two setters notify. For 30, a null value throws
        // NullPointerException on unboxing and a non-Boolean throws ClassCastException. Unknown
        // ids return false.
        if (14 == variableId) {
            setDemandContent((com.app.globalfitanywhere.model.DemandContentModel) variable);
        }
        else if (30 == variableId) {
            setPlaying((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDemandContent(@Nullable DemandContentModel demandContent) {
        // Only bit 0x1 is set, so the next pass rewrites the five text views and leaves the
        // buttons alone.
        this.demandContent = demandContent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setPlaying(boolean playing) {
        // Only bit 0x2 is set, so the next pass touches only the play and pause buttons.
        this.playing = playing;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock keeps any bits that setters set during this
            // pass for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.globalfitanywhere.model.DemandContentModel demandContent = this.demandContent;
        java.lang.String demandContentLevel = null;
        java.lang.String durationTextStringDurationText = null;
        java.lang.Integer demandContentDuration = null;
        java.lang.String demandContentDescription = null;
        java.lang.String demandContentActivityName = null;
        java.lang.String demandContentTitle = null;
        boolean playingNot = false;
        // Both inputs are read once into locals, so each keeps a single value for the whole pass.
        boolean playing = this.playing;

        // The duration is formatted even when the model is null, with a null Integer as the
        // argument. The min_duration_format pattern is fetched through durationText's resources.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves the level, description, activity name, title and duration
                // null, so those texts are cleared.
                if (demandContent != null) {
                    // read demandContent.level
                    demandContentLevel = demandContent.getLevel();
                    // read demandContent.description
                    demandContentDescription = demandContent.getDescription();
                    // read demandContent.duration
                    demandContentDuration = demandContent.getDuration();
                    // read demandContent.activityName
                    demandContentActivityName = demandContent.getActivityName();
                    // read demandContent.title
                    demandContentTitle = demandContent.getTitle();
                }


                // read String.format(durationText.getResources().getString(R.string.min_duration_format), demandContent.duration)
                durationTextStringDurationText = java.lang.String.format(this.durationText.getResources().getString(R.string.min_duration_format), demandContentDuration);
        }
        // Computed only when bit 0x2 or 0x4 is set; otherwise it stays false and is not used,
        // because the 0x6 block below is skipped as well.
        if ((dirtyFlags & 0x6L) != 0) {



                // read !playing
                playingNot = !playing;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The activity name goes to categoryText and the title to nameText; the other three
            // values go to views with matching names.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, demandContentActivityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, durationTextStringDurationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelText, demandContentLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, demandContentDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, demandContentTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Exactly one of the two buttons is passed true: when playing is true, pauseButton
            // gets true and playButton false, and the reverse when it is false.
            app.util.ViewBindings.setVisibleOrInvisible(this.pauseButton, playing);
            app.util.ViewBindings.setVisibleOrInvisible(this.playButton, playingNot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): demandContent
        flag 1 (0x2L): playing
        flag 2 (0x4L): null
    flag mapping end*/
}
