/*
 * Concrete binding for the workout-mode exercise row that records which bound values changed in a
 * bit mask and redraws only the affected views. Setters store a value, set its bit under the
 * object lock and request a rebind. executeBindings then snapshots and clears the mask, uses the
 * exercise set mode to show or hide and tint two marker views, and uses the image URL to load
 * workoutImage. Circuit info is stored but never read while binding.
 */
package com.tordafen.gain_fitness_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordafen.gain_fitness_sdk.BR;
import com.tordafen.gain_fitness_sdk.R;
import com.tordafen.gain_fitness_sdk.extensions.ImageBindingAdaptersKt;
import com.tordafen.gain_fitness_sdk.ui.exercises_list.ExerciseSetMode;

import adapters.BackgroundTintAdapter;
import androidx.databinding.adapters.Converters;

public class ListItemExerciseWorkoutModeGainBindingImpl extends ListItemExerciseWorkoutModeGainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final View mboundView2;

    /**
     * mapBindings collects the root's views into a four-slot array: slot 0 is the root
     * ConstraintLayout, slots 1 and 2 are the two marker views, and slot 3 is workoutImage.
     */
    public ListItemExerciseWorkoutModeGainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemExerciseWorkoutModeGainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used to locate each view are cleared once the view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.workoutImage.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass draws all views from the initial null
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and both checks in executeBindings include it, so
                // this forces the marker branch and the image branch.
                mDirtyFlags = 0x8L;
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
        if (BR.circuitInfo == variableId) {
            setCircuitInfo((ExerciseSetMode) variable);
        }
        else if (BR.imageUrl == variableId) {
            setImageUrl((String) variable);
        }
        else if (BR.exerciseSetMode == variableId) {
            setExerciseSetMode((ExerciseSetMode) variable);
        }
        else {
            // Returning false tells the caller that this variable id does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stored: no view reads circuit info, so no dirty bit is set and no rebind is requested.
     */
    @Override
    public void setCircuitInfo(@Nullable ExerciseSetMode CircuitInfo) {
        this.mCircuitInfo = CircuitInfo;
    }
    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            // Bit 0x2 marks the image URL as changed, and the image is reloaded when 0x2 or 0x8 is
            // set (mask 0xa).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }
    @Override
    public void setExerciseSetMode(@Nullable ExerciseSetMode ExerciseSetMode) {
        this.mExerciseSetMode = ExerciseSetMode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.exerciseSetMode);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so a field change never needs
        // handling here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a setter running during binding leaves
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;
        com.tordafen.gain_fitness_sdk.ui.exercises_list.ExerciseSetMode exerciseSetMode = mExerciseSetMode;
        int markerVisibility = 0;
        int startMarkerTint = 0;
        boolean exerciseSetModeNormal = false;
        int endMarkerTint = 0;
        boolean exerciseSetModeInActiveCircuit = false;

        // Mode bit 0x4 or full-refresh bit 0x8 recomputes the markers. NORMAL gives GONE with gray
        // tint, and IN_ACTIVE_CIRCUIT gives VISIBLE with workout_green tint. Any other mode, null
        // included, gives VISIBLE with darker_gray tint.
        if ((dirtyFlags & 0xcL) != 0) {
            // read exerciseSetMode == ExerciseSetMode.IN_ACTIVE_CIRCUIT
            exerciseSetModeInActiveCircuit = (exerciseSetMode) == (ExerciseSetMode.IN_ACTIVE_CIRCUIT);
            // read exerciseSetMode == ExerciseSetMode.NORMAL
            exerciseSetModeNormal = (exerciseSetMode) == (ExerciseSetMode.NORMAL);
            if ((dirtyFlags & 0xcL) != 0) {
                if(exerciseSetModeInActiveCircuit) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(exerciseSetModeNormal) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (exerciseSetMode == ExerciseSetMode.IN_ACTIVE_CIRCUIT) ? @color/workout_green : @android:color/darker_gray
                startMarkerTint = ((exerciseSetModeInActiveCircuit) ? (getColorFromResource(mboundView1, R.color.workout_green)) : (getColorFromResource(mboundView1, android.R.color.darker_gray)));
                // read (exerciseSetMode == ExerciseSetMode.IN_ACTIVE_CIRCUIT) ? @color/workout_green : @android:color/darker_gray
                endMarkerTint = ((exerciseSetModeInActiveCircuit) ? (getColorFromResource(mboundView2, R.color.workout_green)) : (getColorFromResource(mboundView2, android.R.color.darker_gray)));
                // read (exerciseSetMode == ExerciseSetMode.NORMAL) ? View.GONE : View.VISIBLE
                markerVisibility = ((exerciseSetModeNormal) ? (View.GONE) : (View.VISIBLE));
        }

        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setVisibility(markerVisibility);
            // The resolved color int is wrapped in a ColorStateList before the adapter applies it
            // as the background tint.
            BackgroundTintAdapter.setBackgroundTint(this.mboundView1, Converters.convertColorToColorStateList(startMarkerTint));
            this.mboundView2.setVisibility(markerVisibility);
            BackgroundTintAdapter.setBackgroundTint(this.mboundView2, Converters.convertColorToColorStateList(endMarkerTint));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A mode change alone (0x4) skips this branch, so the image is only reloaded for a new
            // URL or a full refresh.
            ImageBindingAdaptersKt.loadImage(this.workoutImage, imageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
