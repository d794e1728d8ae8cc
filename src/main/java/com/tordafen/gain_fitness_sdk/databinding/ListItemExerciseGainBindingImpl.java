/*
 * Binds one exercise row's views to four variables: circuitCount, circuitPosition, exerciseSet and
 * itemClickListener. Each setter marks its own bit in mDirtyFlags, and all of them except the
 * listener's ask for a rebind. executeBindings takes and clears the flags under the lock, then
 * updates only the view groups whose inputs changed. exerciseSet feeds the image, texts and
 * equipment icon; the circuit pair feeds the lines and labels; and the root click listener is set
 * on the invalidate-all pass. Clicks go through mCallback1 to _internalCallbackOnClick, which
 * reads the listener and the set at click time.
 */
package com.tordafen.gain_fitness_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tordafen.gain_fitness_sdk.BR;
import com.tordafen.gain_fitness_sdk.R;
import com.tordafen.gain_fitness_sdk.extensions.ImageBindingAdaptersKt;
import com.tordafen.gain_fitness_sdk.model.Exercise;
import com.tordafen.gain_fitness_sdk.model.ExerciseSet;
import com.tordafen.gain_fitness_sdk.ui.exercises_list.GainExerciseListItemClickListener;
import com.tordafen.gain_fitness_sdk.ui.exercises_list.set_count.ExerciseWithSetCountPosition;

/**
 * Binding of list_item_exercise_gain, one row of the detail screen's exercise list.
 * Slots: 0 root (click: itemClickListener.exerciseSetClicked(view, exerciseSet.exercise)),
 * 1 exercise_image (exercise.thumbnail_url), 2 exercise name, 3 set description,
 * 4 equipment_image (exercise.properties.equipmentIcon(false), GONE without one),
 * 5/6 exercise_circuit_top_line / _bottom_line, 7/8/9 exercise_circuit_top/middle/bottom_text
 * (circuitCount, placed by circuitPosition), 10 horizontal_guideline (by id).
 */
public class ListItemExerciseGainBindingImpl extends ListItemExerciseGainBinding
        implements com.tordafen.gain_fitness_sdk.generated.callback.OnClickListener.Listener {

    /**
     * This row includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the guideline is looked up by id, at slot 10. mapBindings fills the other slots
        // from the layout's bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.horizontal_guideline, 10);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Wraps this binding with source id 1, so root clicks reach _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ListItemExerciseGainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, indexes 0 to 10 of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ListItemExerciseGainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, which matches onFieldChange never reacting.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            );
        // Clears the binding tags once the views are mapped into fields.
        this.equipmentImage.setTag(null);
        this.exerciseCircuitBottomLine.setTag(null);
        this.exerciseCircuitBottomText.setTag(null);
        this.exerciseCircuitMiddleText.setTag(null);
        this.exerciseCircuitTopLine.setTag(null);
        this.exerciseCircuitTopText.setTag(null);
        this.exerciseImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Tags the root so this binding can later be found from the view.
        setRootTag(root);
        mCallback1 = new com.tordafen.gain_fitness_sdk.generated.callback.OnClickListener(this, 1);
        // Sets the invalidate-all bit, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the invalidate-all bit. It matches both the exerciseSet mask 0x14 and the
            // circuit mask 0x13, and by itself it also sets the click listener.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id sets nothing and returns false, so the caller can tell it was not taken.
        if (BR.circuitCount == variableId) {
            setCircuitCount((java.lang.String) variable);
        }
        else if (BR.circuitPosition == variableId) {
            setCircuitPosition((ExerciseWithSetCountPosition) variable);
        }
        else if (BR.exerciseSet == variableId) {
            setExerciseSet((ExerciseSet) variable);
        }
        else if (BR.itemClickListener == variableId) {
            setItemClickListener((GainExerciseListItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCircuitCount(@Nullable java.lang.String CircuitCount) {
        this.mCircuitCount = CircuitCount;
        synchronized(this) {
            // Bit 0x1 falls only in mask 0x13, so only the circuit lines and labels are redrawn.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.circuitCount);
        super.requestRebind();
    }

    @Override
    public void setCircuitPosition(@Nullable ExerciseWithSetCountPosition CircuitPosition) {
        this.mCircuitPosition = CircuitPosition;
        synchronized(this) {
            // Bit 0x2 also falls in mask 0x13; a new position re-decides which lines and labels
            // show.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.circuitPosition);
        super.requestRebind();
    }

    @Override
    public void setExerciseSet(@Nullable ExerciseSet ExerciseSet) {
        this.mExerciseSet = ExerciseSet;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0x14, refreshing the image, name, description and
            // equipment icon.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.exerciseSet);
        super.requestRebind();
    }

    @Override
    public void setItemClickListener(@Nullable GainExerciseListItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        // Read only when clicked, so no rebind is needed.
        synchronized(this) {
            // 0x8 matches none of executeBindings' masks, so it only keeps hasPendingBindings true
            // until the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemClickListener);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change notice ever marks a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock. A setter that runs during this pass sets
            // its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is copied to a local so the whole pass uses one consistent value.
        java.lang.String circuitCount = mCircuitCount;
        ExerciseWithSetCountPosition circuitPosition = mCircuitPosition;
        ExerciseSet exerciseSet = mExerciseSet;

        // 0x14: exerciseSet or invalidate all
        if ((dirtyFlags & 0x14L) != 0) {
            Exercise exercise = exerciseSet != null ? exerciseSet.getExercise() : null;
            java.lang.String thumbnailUrl = exercise != null ? exercise.getThumbnail_url() : null;
            java.lang.String exerciseName = exercise != null ? exercise.getName() : null;
            java.lang.String description = exerciseSet != null ? exerciseSet.getDescription() : null;
            // equipmentIcon(false) may give null, which hides the icon below.
            java.lang.Integer equipmentResId = exercise != null ? exercise.getProperties().equipmentIcon(false) : null;

            ImageBindingAdaptersKt.loadImage(this.exerciseImage, thumbnailUrl);
            TextViewBindingAdapter.setText(this.mboundView2, exerciseName);
            TextViewBindingAdapter.setText(this.mboundView3, description);
            // A null id clears the drawable and sets GONE, so a reused row drops the previous
            // exercise's icon.
            if (equipmentResId != null) {
                this.equipmentImage.setImageResource(equipmentResId);
                this.equipmentImage.setVisibility(View.VISIBLE);
            } else {
                this.equipmentImage.setImageDrawable(null);
                this.equipmentImage.setVisibility(View.GONE);
            }
        }
        // 0x13: circuitCount, circuitPosition or invalidate all
        if ((dirtyFlags & 0x13L) != 0) {
            boolean topLine = false, bottomLine = false, topText = false, middleText = false, bottomText = false;
            // A null position leaves every flag false, hiding all lines and labels.
            if (circuitPosition != null) {
                // For example, MIDDLE_WITH_BOTTOM_TEXT shows the top line and the bottom label,
                // while the NO_TEXT cases show lines only.
                switch (circuitPosition) {
                    case ONE_WITH_TEXT: middleText = true; break;
                    case TOP_WITH_NO_TEXT: bottomLine = true; break;
                    case TOP_WITH_TEXT: bottomText = true; break;
                    case MIDDLE_WITH_NO_TEXT: topLine = true; bottomLine = true; break;
                    case MIDDLE_WITH_MIDDLE_TEXT: middleText = true; break;
                    case MIDDLE_WITH_TOP_TEXT: topText = true; bottomLine = true; break;
                    case MIDDLE_WITH_BOTTOM_TEXT: topLine = true; bottomText = true; break;
                    case BOTTOM_WITH_NO_TEXT: topLine = true; break;
                    case BOTTOM_WITH_TEXT: topText = true; break;
                }
            }
            this.exerciseCircuitTopLine.setVisibility(topLine ? View.VISIBLE : View.GONE);
            this.exerciseCircuitBottomLine.setVisibility(bottomLine ? View.VISIBLE : View.GONE);
            // All three labels get the same count text; the visibility calls below choose which
            // one shows.
            TextViewBindingAdapter.setText(this.exerciseCircuitTopText, circuitCount);
            TextViewBindingAdapter.setText(this.exerciseCircuitMiddleText, circuitCount);
            TextViewBindingAdapter.setText(this.exerciseCircuitBottomText, circuitCount);
            this.exerciseCircuitTopText.setVisibility(topText ? View.VISIBLE : View.GONE);
            this.exerciseCircuitMiddleText.setVisibility(middleText ? View.VISIBLE : View.GONE);
            this.exerciseCircuitBottomText.setVisibility(bottomText ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // mCallback1 never changes, so it is set only on the invalidate-all pass.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        GainExerciseListItemClickListener itemClickListener = mItemClickListener;
        ExerciseSet exerciseSet = mExerciseSet;
        // Both values are read at click time; a click before either is set does nothing.
        if (itemClickListener != null && exerciseSet != null) {
            itemClickListener.exerciseSetClicked(callbackArg_0, exerciseSet.getExercise());
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): circuitCount
        flag 1 (0x2L): circuitPosition
        flag 2 (0x4L): exerciseSet
        flag 3 (0x8L): itemClickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
