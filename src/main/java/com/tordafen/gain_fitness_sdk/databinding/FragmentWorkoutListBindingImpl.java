/*
 * Concrete binding for the workout list screen that turns the view model's workoutLoadingState
 * LiveData into view visibility and a status message. setViewModel or a LiveData change sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * object lock, reads the current status once and derives every visibility and text from it.
 * SUCCESS shows the list content and LOADING shows a loading message. Any other status, or no
 * model, sets the no-internet message, which is visible only for ERROR.
 */
package com.tordafen.gain_fitness_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tordafen.gain_fitness_sdk.BR;
import com.tordafen.gain_fitness_sdk.R;
import com.tordafen.gain_fitness_sdk.ui.common.GainNetworkRequestStatus;
import com.tordafen.gain_fitness_sdk.ui.workouts_list.GainWorkoutsListViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentWorkoutListBindingImpl extends FragmentWorkoutListBinding {

    /**
     * No included layouts, so the include table is null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id'd view that has no expression to its slot in the bindings array. Slots 4 to
        // 7 follow slot 0 for the root and slots 1 to 3 for views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.workout_duration_filter, 4);
        sViewsWithIds.put(R.id.workout_body_focus_filter, 5);
        sViewsWithIds.put(R.id.workout_level_filter, 6);
        sViewsWithIds.put(R.id.workout_list, 7);
    }
    /**
     * Views without a public field that still carry expressions; the binding reaches them only
     * through these private fields.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentWorkoutListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, matching indices 0 through 7 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentWorkoutListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the workoutLoadingState LiveData, observed under id 0. Slots 5, 4 and 6
        // feed the body-focus, duration and level spinners to follow the superclass parameter
        // order.
        super(bindingComponent, root, 1
            , (android.widget.Spinner) bindings[5]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.Spinner) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        // The tags were only needed to locate these views during mapping, so each one is reset to
        // null.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.workoutListRefreshLayout.setTag(null);
        // Links the root view to this binding, so a later bind call on that view can find it.
        setRootTag(root);
        // Schedules a first full evaluation, so the views reflect the model, or its absence, right
        // away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. It falls inside the 0x7 mask, so every
                // computation in executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the all-ones starting value, means a rebind is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false, so the caller knows the
        // value was ignored.
        if (BR.viewModel == variableId) {
            setViewModel((com.tordafen.gain_fitness_sdk.ui.workouts_list.GainWorkoutsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and then sets bit 0x2. The next executeBindings then re-reads the model's
     * LiveData and re-registers its observer.
     */
    public void setViewModel(@Nullable com.tordafen.gain_fitness_sdk.ui.workouts_list.GainWorkoutsListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // A rebind is requested on every call, even when the same model is set again.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the workoutLoadingState LiveData registered in executeBindings. It is the only
        // slot, since just one local field is declared.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWorkoutLoadingState((MutableLiveData<GainNetworkRequestStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWorkoutLoadingState(MutableLiveData<GainNetworkRequestStatus> ViewModelWorkoutLoadingState, int fieldId) {
        // Only a whole-value change sets bit 0x1. Returning true tells the base class that a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during
        // evaluation sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelWorkoutLoadingStateMessage = null;
        boolean viewModelWorkoutLoadingStateSuccess = false;
        int viewModelWorkoutLoadingStateSuccessVisibleGone = 0;
        GainWorkoutsListViewModel viewModel = mViewModel;
        int viewModelWorkoutLoadingStateLoadingOrErrorVisibleGone = 0;
        boolean viewModelWorkoutLoadingStateLoadingOrError = false;
        boolean viewModelWorkoutLoadingStateError = false;
        boolean viewModelWorkoutLoadingStateLoading = false;
        LiveData<GainNetworkRequestStatus> viewModelWorkoutLoadingState = null;
        GainNetworkRequestStatus viewModelWorkoutLoadingStateValue = null;
        int viewModelWorkoutLoadingStateSuccessVisibleInvisible = 0;

        // 0x7 covers the LiveData bit, the model bit and the full-invalidate bit, so any one of
        // them recomputes everything.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.workoutLoadingState
                    viewModelWorkoutLoadingState = viewModel.getWorkoutLoadingState();
                }
                // Re-registering on each pass moves observation to the current LiveData, or drops
                // it when the model or its LiveData is null.
                updateLiveDataRegistration(0, viewModelWorkoutLoadingState);


                // With no model or no LiveData the value stays null, so success and loading are
                // both false. The group is then INVISIBLE, the refresh layout is GONE, and the
                // message is GONE while holding the no-internet string.
                if (viewModelWorkoutLoadingState != null) {
                    // read viewModel.workoutLoadingState.getValue()
                    viewModelWorkoutLoadingStateValue = viewModelWorkoutLoadingState.getValue();
                }


                // read viewModel.workoutLoadingState.getValue() == GainNetworkRequestStatus.SUCCESS
                viewModelWorkoutLoadingStateSuccess = (viewModelWorkoutLoadingStateValue) == (GainNetworkRequestStatus.SUCCESS);
                // read viewModel.workoutLoadingState.getValue() == GainNetworkRequestStatus.LOADING
                viewModelWorkoutLoadingStateLoading = (viewModelWorkoutLoadingStateValue) == (GainNetworkRequestStatus.LOADING);
            // These bits go only into the local copy and record which branch each condition took.
            // 0x80 (not loading) is the one consulted afterwards.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelWorkoutLoadingStateSuccess) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelWorkoutLoadingStateLoading) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewModel.workoutLoadingState.getValue() == GainNetworkRequestStatus.SUCCESS ? View.VISIBLE : View.GONE
                viewModelWorkoutLoadingStateSuccessVisibleGone = ((viewModelWorkoutLoadingStateSuccess) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.workoutLoadingState.getValue() == GainNetworkRequestStatus.SUCCESS ? View.VISIBLE : View.INVISIBLE
                viewModelWorkoutLoadingStateSuccessVisibleInvisible = ((viewModelWorkoutLoadingStateSuccess) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read viewModel.workoutLoadingState.getValue() == GainNetworkRequestStatus.LOADING ? @string/loading_workouts : @string/no_internet_workouts
                viewModelWorkoutLoadingStateMessage = ((viewModelWorkoutLoadingStateLoading) ? (mboundView3.getResources().getString(R.string.loading_workouts)) : (mboundView3.getResources().getString(R.string.no_internet_workouts)));
        }
        // the error state is only read when the state is not LOADING
        if((dirtyFlags & 0x80L) != 0) {
                // read viewModel.workoutLoadingState.getValue() == GainNetworkRequestStatus.ERROR
                viewModelWorkoutLoadingStateError = (viewModelWorkoutLoadingStateValue) == (GainNetworkRequestStatus.ERROR);
        }

        if ((dirtyFlags & 0x7L) != 0) {

                // Loading short-circuits to true; otherwise the ERROR comparison is used. Example:
                // ERROR gives loading false and error true, so the message is VISIBLE with the
                // no-internet string. SUCCESS gives false, so the message is GONE.
                viewModelWorkoutLoadingStateLoadingOrError = ((viewModelWorkoutLoadingStateLoading) ? (true) : (viewModelWorkoutLoadingStateError));
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelWorkoutLoadingStateLoadingOrError) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read (LOADING || ERROR) ? View.VISIBLE : View.GONE
                viewModelWorkoutLoadingStateLoadingOrErrorVisibleGone = ((viewModelWorkoutLoadingStateLoadingOrError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // When the status is not SUCCESS the Group is INVISIBLE rather than GONE, so the views
            // it references keep their layout space. The refresh layout below is GONE in the same
            // case.
            this.mboundView1.setVisibility(viewModelWorkoutLoadingStateSuccessVisibleInvisible);
            // The message is set whatever its visibility; for SUCCESS it still receives the
            // no-internet string but stays hidden.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelWorkoutLoadingStateMessage);
            this.mboundView3.setVisibility(viewModelWorkoutLoadingStateLoadingOrErrorVisibleGone);
            this.workoutListRefreshLayout.setVisibility(viewModelWorkoutLoadingStateSuccessVisibleGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.workoutLoadingState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
