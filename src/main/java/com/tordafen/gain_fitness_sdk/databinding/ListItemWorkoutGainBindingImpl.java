/*
 * Concrete binding for the workout list row. It copies the workout name, description and image URL
 * into two text views and workoutImage, and routes a click on the row root to the item click
 * listener together with the current activity. Each setter stores its value, sets one bit in a
 * dirty mask and requests a rebind, and executeBindings then refreshes only the views whose bits
 * are set. The click path reads the listener and activity fields at click time, so it needs no
 * rebind to pick up new values.
 */
package com.tordafen.gain_fitness_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordafen.gain_fitness_sdk.BR;
import com.tordafen.gain_fitness_sdk.R;
import com.tordafen.gain_fitness_sdk.extensions.ImageBindingAdaptersKt;
import com.tordafen.gain_fitness_sdk.generated.callback.OnClickListener;
import com.tordafen.gain_fitness_sdk.model.GainSelfGuidedActivity;
import com.tordafen.gain_fitness_sdk.ui.workouts_list.GainWorkoutListItemClickListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ListItemWorkoutGainBindingImpl extends ListItemWorkoutGainBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.workout_image_container, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ListItemWorkoutGainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are 0 for the root, 1 for workoutImage, 2 for the name text, 3 for the
        // description text and 4 for the image container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemWorkoutGainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.workoutImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Called after the click callback is created so the first binding pass can attach it to
        // the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and the only bit that attaches the click listener,
                // so the listener is attached on invalidation, not on later setter calls.
                mDirtyFlags = 0x20L;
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
        if (BR.workoutDescription == variableId) {
            setWorkoutDescription((String) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((GainSelfGuidedActivity) variable);
        }
        else if (BR.itemClickListener == variableId) {
            setItemClickListener((GainWorkoutListItemClickListener) variable);
        }
        else if (BR.workoutImageUrl == variableId) {
            setWorkoutImageUrl((String) variable);
        }
        else if (BR.workoutName == variableId) {
            setWorkoutName((String) variable);
        }
        else {
            // False signals that the id is not a variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWorkoutDescription(@Nullable String WorkoutDescription) {
        this.mWorkoutDescription = WorkoutDescription;
        synchronized(this) {
            // Bit 0x1 marks the description as changed, and executeBindings tests it with mask
            // 0x21.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.workoutDescription);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable GainSelfGuidedActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // No branch of executeBindings tests bit 0x2, because the activity is only read when
            // the row is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable GainWorkoutListItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // Bit 0x4 likewise refreshes no view, because the click callback reads
            // mItemClickListener directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }
    @Override
    public void setWorkoutImageUrl(@Nullable String WorkoutImageUrl) {
        this.mWorkoutImageUrl = WorkoutImageUrl;
        synchronized(this) {
            // Bit 0x8 marks the image URL, which is reloaded when 0x8 or 0x20 is set (mask 0x28).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.workoutImageUrl);
        super.requestRebind();
    }
    @Override
    public void setWorkoutName(@Nullable String WorkoutName) {
        this.mWorkoutName = WorkoutName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.workoutName);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so a setter racing with binding keeps its bit for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String workoutDescription = mWorkoutDescription;
        java.lang.String workoutImageUrl = mWorkoutImageUrl;
        java.lang.String workoutName = mWorkoutName;

        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
        }
        // For example, after setWorkoutName alone the mask is 0x10, and 0x10 & 0x30 is nonzero.
        // Only the name text is updated, and the description (0x21) and image (0x28) branches are
        // skipped.
        if ((dirtyFlags & 0x30L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, workoutName);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, workoutDescription);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            ImageBindingAdaptersKt.loadImage(this.workoutImage, workoutImageUrl);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both fields are read at click time, so the latest listener and activity are used, and a
        // null activity is passed on as is.
        GainWorkoutListItemClickListener itemClickListener = mItemClickListener;
        GainSelfGuidedActivity activity = mActivity;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;



        // With no listener set, the click is dropped.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {



            itemClickListener.workoutClicked(callbackArg_0, activity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
