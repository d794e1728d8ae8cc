/*
 * Drives the workout detail screen from a GainExercisesListViewModel and three workout strings.
 * Each setter and each observed field ORs a bit into mDirtyFlags and leads to a rebind.
 * executeBindings then takes and clears that mask, re-reads only the view-model values whose bits
 * match, re-registers observers on them and pushes the results to the button, progress bar,
 * spinner and header. The header and spinner are nested bindings, so invalidation, pending checks,
 * the lifecycle owner and execution are all forwarded to them. Button clicks return through
 * _internalCallbackOnClick, which calls downloadWorkoutClicked on the view model.
 */
package com.tordafen.gain_fitness_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.tordafen.gain_fitness_sdk.BR;
import com.tordafen.gain_fitness_sdk.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class FragmentWorkoutDetailGainBindingImpl extends FragmentWorkoutDetailGainBinding implements com.tordafen.gain_fitness_sdk.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six view slots in all. The root at index 0 includes the header in slot 3 and the loading
        // spinner in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"list_item_workout_gain", "loading_spinner_gain"}, new int[]{3, 4}, new int[]{com.tordafen.gain_fitness_sdk.R.layout.list_item_workout_gain, com.tordafen.gain_fitness_sdk.R.layout.loading_spinner_gain});
        sViewsWithIds = new SparseIntArray();
        // exercise_list has an id but no bound expression. Slot 5 is what lets the constructor
        // hand it to the base class.
        sViewsWithIds.put(R.id.exercise_list, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final com.tordafen.gain_fitness_sdk.databinding.LoadingSpinnerGainBinding mboundView01;
    private final com.tordafen.gain_fitness_sdk.ui.common.GainSmallProgressBar mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback3;

    public FragmentWorkoutDetailGainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentWorkoutDetailGainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the local field count, matching the observable slots 0 to 4 that onFieldChange
        // handles. The button sits at index 1, the list at 5 and the header at 3.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.tordafen.gain_fitness_sdk.databinding.ListItemWorkoutGainBinding) bindings[3]
            );
        this.downloadWorkoutButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.tordafen.gain_fitness_sdk.databinding.LoadingSpinnerGainBinding) bindings[4];
        // Both included bindings are registered as contained. invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings below each forward to them as well.
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (com.tordafen.gain_fitness_sdk.ui.common.GainSmallProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.workoutDetailHeader);
        setRootTag(root);
        // listeners
        mCallback3 = new com.tordafen.gain_fitness_sdk.generated.callback.OnClickListener(this, 1);
        // The listener is created with source id 1 before the first pass is scheduled.
        // invalidateAll then makes that pass push initial values to every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 means invalidate all. Every mask tested in executeBindings includes 0x200,
                // so every expression is recomputed; this is why assigning the flag, rather than
                // OR-ing it in, loses nothing.
                mDirtyFlags = 0x200L;
        }
        // The nested bindings are invalidated too, so they also rebind fully.
        workoutDetailHeader.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding checks its own bits under the lock first, then asks each nested binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (workoutDetailHeader.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each known id goes to its setter. An unknown id returns false.
        if (BR.workoutDescription == variableId) {
            setWorkoutDescription((java.lang.String) variable);
        }
        else if (BR.workoutName == variableId) {
            setWorkoutName((java.lang.String) variable);
        }
        else if (BR.workoutImageUrl == variableId) {
            setWorkoutImageUrl((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tordafen.gain_fitness_sdk.ui.exercises_list.GainExercisesListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.tordafen.gain_fitness_sdk.ui.exercises_list.GainExercisesListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is part of all four view-model masks (0x301, 0x302, 0x304, 0x310), so a new
            // model causes every derived value to be read again.
            mDirtyFlags |= 0x100L;
        }
        // Notifies anyone observing this binding's viewModel property, then schedules the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setWorkoutDescription(java.lang.String WorkoutDescription) {
        this.mWorkoutDescription = WorkoutDescription;
        synchronized(this) {
            // 0x20 matches only mask 0x220, which pushes the description to the header.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.workoutDescription);
        super.requestRebind();
    }
    @Override
    public void setWorkoutImageUrl(java.lang.String WorkoutImageUrl) {
        this.mWorkoutImageUrl = WorkoutImageUrl;
        synchronized(this) {
            // 0x80 matches only mask 0x280, which pushes the image URL to the header.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.workoutImageUrl);
        super.requestRebind();
    }
    @Override
    public void setWorkoutName(java.lang.String WorkoutName) {
        this.mWorkoutName = WorkoutName;
        synchronized(this) {
            // 0x40 matches only mask 0x240, which pushes the name to the header.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.workoutName);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested bindings get the same owner, so the LiveData they observe follows the same
        // lifecycle.
        workoutDetailHeader.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to the registration calls in executeBindings: 0
        // is the loading state, 1 the button colour, 2 the button text and 4 the download state.
        // Slot 3 belongs to the header.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExercisesLoadingState((ObservableField<com.tordafen.gain_fitness_sdk.ui.common.GainNetworkRequestStatus>) object, fieldId);
            case 1 :
                return onChangeViewModelWorkoutButtonColor((MutableLiveData<android.graphics.drawable.ColorDrawable>) object, fieldId);
            case 2 :
                return onChangeViewModelButtonText((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeWorkoutDetailHeader((com.tordafen.gain_fitness_sdk.databinding.ListItemWorkoutGainBinding) object, fieldId);
            case 4 :
                return onChangeViewModelWorkoutDownloadState((MutableLiveData<com.tordafen.gain_fitness_sdk.ui.exercises_list.GainExercisesListViewModel.WorkoutDownloadState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelExercisesLoadingState(ObservableField<com.tordafen.gain_fitness_sdk.ui.common.GainNetworkRequestStatus> ViewModelExercisesLoadingState, int fieldId) {
        // Only a whole-value change (BR._all) is accepted. A true result lets the base class
        // request a rebind, while a change to a named sub-property returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWorkoutButtonColor(MutableLiveData<android.graphics.drawable.ColorDrawable> ViewModelWorkoutButtonColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 matches mask 0x302, so only the button background is refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(MutableLiveData<java.lang.String> ViewModelButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 matches mask 0x304, so only the button text is refreshed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkoutDetailHeader(com.tordafen.gain_fitness_sdk.databinding.ListItemWorkoutGainBinding WorkoutDetailHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWorkoutDownloadState(MutableLiveData<com.tordafen.gain_fitness_sdk.ui.exercises_list.GainExercisesListViewModel.WorkoutDownloadState> ViewModelWorkoutDownloadState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x10 matches mask 0x310, which drives both the progress bar visibility and
                    // whether the button is clickable.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits and gets a pass of its own instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works from one snapshot even
        // if a setter runs at the same time.
        java.lang.String workoutDescription = mWorkoutDescription;
        com.tordafen.gain_fitness_sdk.ui.common.GainNetworkRequestStatus viewModelExercisesLoadingStateValue = null;
        ObservableField<com.tordafen.gain_fitness_sdk.ui.common.GainNetworkRequestStatus> viewModelExercisesLoadingState = null;
        com.tordafen.gain_fitness_sdk.ui.exercises_list.GainExercisesListViewModel.WorkoutDownloadState viewModelWorkoutDownloadStateGetValue = null;
        java.lang.String workoutName = mWorkoutName;
        boolean viewModelExercisesLoadingStateSuccess = false;
        java.lang.String workoutImageUrl = mWorkoutImageUrl;
        MutableLiveData<com.tordafen.gain_fitness_sdk.ui.exercises_list.GainExercisesListViewModel.WorkoutDownloadState> viewModelWorkoutDownloadState = null;
        boolean viewModelWorkoutDownloadStateDOWNLOADING = false;
        MutableLiveData<java.lang.String> viewModelButtonText = null;
        java.lang.String viewModelButtonTextGetValue = null;
        boolean viewModelExercisesLoadingStateLoadingState = false;
        int viewModelExercisesLoadingStateVisibleSuccess = 0;
        boolean viewModelWorkoutDownloadStateNOTDOWNLOADING = false;
        MutableLiveData<android.graphics.drawable.ColorDrawable> viewModelWorkoutButtonColor = null;
        android.graphics.drawable.ColorDrawable viewModelWorkoutButtonColorGetValue = null;
        int viewModelWorkoutDownloadStateProgressVisble = 0;
        com.tordafen.gain_fitness_sdk.ui.exercises_list.GainExercisesListViewModel viewModel = mViewModel;

        // 0x317 is 0x301 | 0x302 | 0x304 | 0x310. When none of these bits is set, the view-model
        // locals keep their defaults and the view writes that depend on them are skipped.
        if ((dirtyFlags & 0x317L) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    // With a null view model the field stays null, and registering null clears
                    // whatever slot 0 was observing.
                    if (viewModel != null) {
                        // read viewModel.exercisesLoadingState
                        viewModelExercisesLoadingState = viewModel.getExercisesLoadingState();
                    }
                    // Re-registering on every pass keeps slot 0 on the current field object, so
                    // swapping view models moves the listener along with it.
                    updateRegistration(0, viewModelExercisesLoadingState);


                    // If the field or its value is null, both comparisons below are false: the
                    // button becomes GONE and the spinner is hidden.
                    if (viewModelExercisesLoadingState != null) {
                        // read viewModel.exercisesLoadingState.value
                        viewModelExercisesLoadingStateValue = viewModelExercisesLoadingState.get();
                    }


                    // read viewModel.exercisesLoadingState.value == GainNetworkRequestStatus.SUCCESS
                    viewModelExercisesLoadingStateSuccess = (viewModelExercisesLoadingStateValue) == (com.tordafen.gain_fitness_sdk.ui.common.GainNetworkRequestStatus.SUCCESS);
                    // read viewModel.exercisesLoadingState.value == GainNetworkRequestStatus.LOADING
                    viewModelExercisesLoadingStateLoadingState = (viewModelExercisesLoadingStateValue) == (com.tordafen.gain_fitness_sdk.ui.common.GainNetworkRequestStatus.LOADING);
                if((dirtyFlags & 0x301L) != 0) {
                    if(viewModelExercisesLoadingStateSuccess) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.exercisesLoadingState.value == GainNetworkRequestStatus.SUCCESS ? View.VISIBLE : View.GONE
                    viewModelExercisesLoadingStateVisibleSuccess = ((viewModelExercisesLoadingStateSuccess) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                if ((dirtyFlags & 0x302L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.workoutButtonColor
                            viewModelWorkoutButtonColor = viewModel.getWorkoutButtonColor();
                        }
                        // LiveData slots only deliver changes once setLifecycleOwner has been
                        // given an owner.
                        updateLiveDataRegistration(1, viewModelWorkoutButtonColor);


                        // getValue can still be null, in which case setBackground receives null.
                        if (viewModelWorkoutButtonColor != null) {
                            // read viewModel.workoutButtonColor.value
                            viewModelWorkoutButtonColorGetValue = viewModelWorkoutButtonColor.getValue();
                        }
                }

                if ((dirtyFlags & 0x304L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.buttonText
                            viewModelButtonText = viewModel.getButtonText();
                        }
                        updateLiveDataRegistration(2, viewModelButtonText);


                        // A null text value is passed on to setText unchanged.
                        if (viewModelButtonText != null) {
                            // read viewModel.buttonText.value
                            viewModelButtonTextGetValue = viewModelButtonText.getValue();
                        }
                }
                if ((dirtyFlags & 0x310L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.workoutDownloadState
                            viewModelWorkoutDownloadState = viewModel.getWorkoutDownloadState();
                        }
                        updateLiveDataRegistration(4, viewModelWorkoutDownloadState);


                        // For example, when the value is DOWNLOADING, the progress bar becomes
                        // VISIBLE and the button is not clickable. Any other value, null included,
                        // gives a GONE progress bar and a clickable button.
                        if (viewModelWorkoutDownloadState != null) {
                            // read viewModel.workoutDownloadState.value
                            viewModelWorkoutDownloadStateGetValue = viewModelWorkoutDownloadState.getValue();
                        }


                        // read viewModel.workoutDownloadState.value == WorkoutDownloadState.DOWNLOADING
                        viewModelWorkoutDownloadStateDOWNLOADING = (viewModelWorkoutDownloadStateGetValue) == (com.tordafen.gain_fitness_sdk.ui.exercises_list.GainExercisesListViewModel.WorkoutDownloadState.DOWNLOADING);
                    if((dirtyFlags & 0x310L) != 0) {
                        if(viewModelWorkoutDownloadStateDOWNLOADING) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x4000L;
                        }
                    }


                    // read viewModel.workoutDownloadState.value == WorkoutDownloadState.DOWNLOADING ? View.VISIBLE : View.GONE
                    viewModelWorkoutDownloadStateProgressVisble = ((viewModelWorkoutDownloadStateDOWNLOADING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    // read viewModel.workoutDownloadState.value != WorkoutDownloadState.DOWNLOADING
                    viewModelWorkoutDownloadStateNOTDOWNLOADING = (viewModelWorkoutDownloadStateGetValue) != (com.tordafen.gain_fitness_sdk.ui.exercises_list.GainExercisesListViewModel.WorkoutDownloadState.DOWNLOADING);
                }
        }
        // All writes come after all reads, and each one runs only when its own mask matches. A
        // text-only change (0x4), for instance, touches neither the background nor the visibility.
        if ((dirtyFlags & 0x302L) != 0) {

            ViewBindingAdapter.setBackground(this.downloadWorkoutButton, viewModelWorkoutButtonColorGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            TextViewBindingAdapter.setText(this.downloadWorkoutButton, viewModelButtonTextGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The button shows only on SUCCESS and the spinner only during LOADING. Any other
            // status hides both.
            this.downloadWorkoutButton.setVisibility(viewModelExercisesLoadingStateVisibleSuccess);
            this.mboundView01.setIsVisible(viewModelExercisesLoadingStateLoadingState);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The third argument makes the button clickable only while the state is not
            // DOWNLOADING, so taps during a download reach no handler.
            ViewBindingAdapter.setClickListener(this.downloadWorkoutButton, mCallback3, viewModelWorkoutDownloadStateNOTDOWNLOADING);
            this.mboundView2.setVisibility(viewModelWorkoutDownloadStateProgressVisble);
        }
        // Each header string is pushed only when its own bit or the invalidate-all bit is set.
        if ((dirtyFlags & 0x220L) != 0) {

            this.workoutDetailHeader.setWorkoutDescription(workoutDescription);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            this.workoutDetailHeader.setWorkoutImageUrl(workoutImageUrl);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            this.workoutDetailHeader.setWorkoutName(workoutName);
        }
        // The nested bindings run their pending work at the end of this pass, after they have
        // received their new values.
        executeBindingsOn(workoutDetailHeader);
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tordafen.gain_fitness_sdk.ui.exercises_list.GainExercisesListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once into a local, so a concurrent setViewModel cannot null it
        // between this check and the call. A click with no view model is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // sourceId and the clicked view are not used here, since mCallback3 is the only
            // listener routed through this method.
            viewModel.downloadWorkoutClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.exercisesLoadingState
        0x2L: viewModel.workoutButtonColor
        0x4L: viewModel.buttonText
        0x8L: workoutDetailHeader
        0x10L: viewModel.workoutDownloadState
        0x20L: workoutDescription
        0x40L: workoutName
        0x80L: workoutImageUrl
        0x100L: viewModel
        0x200L: invalidate all
        0x400L, 0x4000L: viewModel.workoutDownloadState.value != WorkoutDownloadState.DOWNLOADING
        0x800L, 0x8000L: viewModel.workoutDownloadState.value == WorkoutDownloadState.DOWNLOADING
        0x1000L: viewModel.exercisesLoadingState.value != GainNetworkRequestStatus.SUCCESS
        0x2000L: viewModel.exercisesLoadingState.value == GainNetworkRequestStatus.SUCCESS
    flag mapping end*/
}
