/*
 * Shows the fields of a WexerContentList in text views and switches two image views by a loading
 * flag. setContent and setLoading each store their value, set a dirty bit, announce the change and
 * request a rebind. executeBindings later reads and clears the bits under the object lock and
 * updates only the views whose inputs changed. Bit 0x1 stands for content, 0x2 for loading and 0x4
 * for a full invalidate, so mask 0x5 selects the text work and mask 0x6 the visibility work.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.ViewBindings;
import com.app.globalfitanywhere.R;
import com.app.globalfitanywhere.model.WexerContentDetails;

public class ActivityWexerVideoBinding extends WorkoutDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slots 10 to 19 hold views that no expression updates, while slots 1 to 9 hold the bound
     * texts and images.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.action_bar, 10);
        VIEW_IDS.put(R.id.video_content, 11);
        VIEW_IDS.put(R.id.progress_video, 12);
        VIEW_IDS.put(R.id.img_logo, 13);
        VIEW_IDS.put(R.id.view_bg, 14);
        VIEW_IDS.put(R.id.slider_player, 15);
        VIEW_IDS.put(R.id.img_prev, 16);
        VIEW_IDS.put(R.id.img_next, 17);
        VIEW_IDS.put(R.id.img_full_screen, 18);
        VIEW_IDS.put(R.id.space, 19);
    }

    /**
     * Starts with all bits set, so hasPendingBindings is true before the first pass. The
     * constructor then replaces the value with 4 through invalidateAll.
     */
    private long mDirtyFlags = -1;


    public ActivityWexerVideoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, INCLUDES, VIEW_IDS));
    }


    /**
     * Sets bit 0x2 only, so the next pass updates the two image views and leaves every text as it
     * is.
     */
    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }


    @Override
    public void setContent(WexerContentDetails.WexerContentList content) {
        this.wexerContent = content;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together under the lock means a setter called during this
        // pass leaves a fresh bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WexerContentDetails.WexerContentList content = wexerContent;
        boolean loading = this.loading;
        String contentCategory = null;
        String contentEquipmentIdsVal = null;
        String contentDurationSecond1 = null;
        String contentDescription = null;
        String contentLevel = null;
        int contentDurationSecond = 0;
        String contentFocusAreasVal = null;
        String contentName = null;
        // Runs for new content or after invalidateAll. Integer division reduces the duration to
        // whole minutes before min_duration_format is applied, so 125 seconds gives 2 and 59
        // seconds gives 0.
        if ((dirtyFlags & 0x5L) != 0) {


            // With null content all strings stay null and the duration stays 0, so the texts are
            // blanked except the duration, which is formatted as 0 minutes.
            if (content != null) {
                // read content.level
                contentLevel = content.getLevel();
                // read content.category
                contentCategory = content.getCategory();
                // read content.equipmentIdsVal
                contentEquipmentIdsVal = content.getEquipmentIdsVal();
                // read content.description
                contentDescription = content.getDescription();
                // read content.focusAreasVal
                contentFocusAreasVal = content.getFocusAreasVal();
                // read content.durationSecond
                contentDurationSecond = content.getDurationSecond();
                // read content.name
                contentName = content.getName();
            }


            // read (content.durationSecond) / (60)
            contentDurationSecond1 = String.format(this.subtitleText.getResources().getString(R.string.min_duration_format), (contentDurationSecond) / (60));


        }
        boolean loaded = false;
        // loaded is computed for a loading change or a full invalidate as the inverse of loading.
        if ((dirtyFlags & 0x6L) != 0) {


            // read !loading
            loaded = !loading;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // By the code, category goes to titleText, minutes to subtitleText, equipment to
            // durationText, focus areas to timeText, level to caloriesText and name to levelText.
            TextViewBindingAdapter.setText(this.titleText, contentCategory);
            TextViewBindingAdapter.setText(this.subtitleText, contentDurationSecond1);
            TextViewBindingAdapter.setText(this.durationText, contentEquipmentIdsVal);
            TextViewBindingAdapter.setText(this.timeText, contentFocusAreasVal);
            TextViewBindingAdapter.setText(this.caloriesText, contentLevel);
            TextViewBindingAdapter.setText(this.descriptionText, contentDescription);
            TextViewBindingAdapter.setText(this.levelText, contentName);
        }


        if ((dirtyFlags & 0x6L) != 0) {


            // imageFour follows loading and imageFive follows its inverse, both through the
            // ViewBindings helper.
            ViewBindings.setVisibleOrInvisible(this.imageFour, loading);
            ViewBindings.setVisibleOrInvisible(this.imageFive, loaded);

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
            // Value 4 sets only the full-invalidate bit, which both masks contain, so the next
            // pass refreshes every bound view.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    private ActivityWexerVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the superclass parameter order, not in slot order. Slot 10 is
        // wrapped in a ToolbarBinding only when present.
        super(bindingComponent, root, 0
                , (bindings[10] != null) ? ToolbarBinding.bind((View) bindings[10]) : null
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ProgressBar) bindings[12]
                , (com.google.android.material.slider.Slider) bindings[15]
                , (android.widget.Space) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (android.widget.VideoView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        );
        // The tags of the bound views are cleared after mapping, and setRootTag then links the
        // root view to this binding.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.durationText.setTag(null);
        this.timeText.setTag(null);
        this.caloriesText.setTag(null);
        this.imageFour.setTag(null);
        this.imageFive.setTag(null);
        this.rootLayout.setTag(null);
        this.descriptionText.setTag(null);
        this.levelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 47 and 30 match the ids that setContent and setLoading pass to
        // notifyPropertyChanged. Any other id returns false.
        if (47 == variableId) {
            setContent((com.app.globalfitanywhere.model.WexerContentDetails.WexerContentList) variable);
        } else if (30 == variableId) {
            setLoading((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
