/*
 * Keeps the views of a workout screen in step with a GainWorkoutViewModel. Each of fifteen
 * MutableLiveData properties owns one bit in mDirtyFlags, and a change to any of them sets that
 * bit and requests a rebind. executeBindings later reads only the marked values and writes text,
 * visibility, progress, fonts, colors and drawables onto the views. Replacing the view model or
 * invalidating everything sets shared bits that make every property be re-read and re-observed.
 * Dirty bits are read and cleared under the instance lock, and the single click callback forwards
 * the done button to the view model.
 */
package com.tordafen.gain_fitness_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordafen.gain_fitness_sdk.BR;
import com.tordafen.gain_fitness_sdk.R;

/**
 * Holds the bound view model in mViewModel and acts as the target of the click callback. Views are
 * cast and stored once in the constructor; afterwards the only ways in are setViewModel or
 * setVariable, LiveData changes through onFieldChange, and clicks through
 * _internalCallbackOnClick.
 */
public class FragmentWorkoutGainBindingImpl extends FragmentWorkoutGainBinding implements com.tordafen.gain_fitness_sdk.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have an id but no bound value to their slot in the bindings
     * array, slots 24 to 35. Slots 0 to 23 hold the views that receive bound values, which
     * mapBindings finds through their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each index here must match the cast at the same position in the super call. For example,
        // slot 32 is cast to View and passed as the first view argument, and slot 33 is cast to
        // RecyclerView.
        sViewsWithIds.put(com.tordafen.gain_fitness_sdk.R.id.exercise_image, 24);
        sViewsWithIds.put(com.tordafen.gain_fitness_sdk.R.id.exercise_blurred_image, 25);
        sViewsWithIds.put(com.tordafen.gain_fitness_sdk.R.id.fake_blur_view, 26);
        sViewsWithIds.put(com.tordafen.gain_fitness_sdk.R.id.gradient_background, 27);
        sViewsWithIds.put(com.tordafen.gain_fitness_sdk.R.id.top_gradient, 28);
        sViewsWithIds.put(com.tordafen.gain_fitness_sdk.R.id.stop_button, 29);
        sViewsWithIds.put(com.tordafen.gain_fitness_sdk.R.id.edit_text_button, 30);
        sViewsWithIds.put(com.tordafen.gain_fitness_sdk.R.id.play_image, 31);
        sViewsWithIds.put(com.tordafen.gain_fitness_sdk.R.id.bottom_gradient, 32);
        sViewsWithIds.put(com.tordafen.gain_fitness_sdk.R.id.exercise_list_view, 33);
        sViewsWithIds.put(com.tordafen.gain_fitness_sdk.R.id.workout_complete_background, 34);
        sViewsWithIds.put(com.tordafen.gain_fitness_sdk.R.id.workout_complete_text, 35);
    }
    // OnClick listener
    private final android.view.View.OnClickListener mCallback4;

    /**
     * Public entry point. mapBindings walks the inflated root once and fills a 36-slot array (24
     * tagged views plus 12 id-only views) that the private constructor then distributes.
     */
    public FragmentWorkoutGainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 36 must stay one above the highest slot used (35); a smaller size would
        // make the slot lookups fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and hands every slot to the base class with the view type it
     * expects.
     */
    private FragmentWorkoutGainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observed local fields, which matches localFieldId 0 to 14 used by
        // onFieldChange and updateLiveDataRegistration. Every cast must agree with the real view
        // type in that slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 15
            , (android.view.View) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[30]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[29]
            , (android.view.View) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[34]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.TextView) bindings[35]
            , (android.view.View) bindings[19]
            , (android.widget.Button) bindings[18]
            );
        // Clears, on each of the 24 views in slots 0 to 23, the tag that mapBindings matched, so
        // the view's tag is free again after binding setup.
        this.cardioSpeedText.setTag(null);
        this.cardioUnitText.setTag(null);
        this.clearRestCrossImageView.setTag(null);
        this.completeExercise.setTag(null);
        this.exerciseName.setTag(null);
        this.exerciseProgressBar.setTag(null);
        this.exerciseSetCounter.setTag(null);
        this.exerciseSide.setTag(null);
        this.isDoubleWeightText.setTag(null);
        this.mainContainer.setTag(null);
        this.remainingTimeCounter.setTag(null);
        this.repsOrDurationText.setTag(null);
        this.restTimeProgressBar.setTag(null);
        this.startWorkoutButton.setTag(null);
        this.weightAmountText.setTag(null);
        this.weightIcon.setTag(null);
        this.weightUnitText.setTag(null);
        this.workoutButtonDescription.setTag(null);
        this.workoutCompleteName.setTag(null);
        this.workoutCompletePercentage.setTag(null);
        this.workoutCompleteProgressBar.setTag(null);
        this.workoutCompleteProgressBarBackground.setTag(null);
        this.workoutCompletedCircularBackground.setTag(null);
        this.workoutDoneButton.setTag(null);
        // Stores this binding on the root view so the binding can later be recovered from that
        // view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.tordafen.gain_fitness_sdk.generated.callback.OnClickListener(this, 1);
        // Runs last, after mCallback4 exists, so the first bind pass writes every view and
        // attaches a non-null click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
                mDirtyFlags_1 = 0;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.tordafen.gain_fitness_sdk.ui.workout.GainWorkoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tordafen.gain_fitness_sdk.ui.workout.GainWorkoutViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the pass that bit triggers sees the
        // new object. Bit 0x8000 is part of every property block mask, so a new view model makes
        // all fifteen LiveData objects be fetched again and re-registered. A null view model makes
        // every getter be skipped, and every value is then handled as null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Lets anything observing this binding as an Observable learn that the viewModel variable
        // changed.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than running it immediately, so several changes in a
        // row end in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWorkoutCompletionPercentage((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelRestRemainingProgress((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelCardioInfo((androidx.lifecycle.MutableLiveData<com.tordafen.gain_fitness_sdk.ui.workout.ExerciseCardioInfo>) object, fieldId);
            case 3 :
                return onChangeViewModelWorkoutState((androidx.lifecycle.MutableLiveData<com.tordafen.gain_fitness_sdk.ui.workout.GainWorkoutViewModel.WorkoutState>) object, fieldId);
            case 4 :
                return onChangeViewModelCurrentExerciseGrouping((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelExerciseProgress((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelMainButtonTextSize((androidx.lifecycle.MutableLiveData<Float>) object, fieldId);
            case 7 :
                return onChangeViewModelExerciseState((androidx.lifecycle.MutableLiveData<com.tordafen.gain_fitness_sdk.ui.workout.GainWorkoutViewModel.ExerciseState>) object, fieldId);
            case 8 :
                return onChangeViewModelExerciseName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelExerciseSetCounter((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelWeightInfo((androidx.lifecycle.MutableLiveData<com.tordafen.gain_fitness_sdk.ui.workout.ExerciseWeightInfo>) object, fieldId);
            case 11 :
                return onChangeViewModelWorkoutName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelMainButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelRepsOrDurationText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelRepsDurationOrDistance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData observers report a change with fieldId BR._all. Only then is bit 0x1 set and true
     * returned; any other field id is ignored. The LiveData argument is not read here because
     * executeBindings fetches the current value itself.
     */
    private boolean onChangeViewModelWorkoutCompletionPercentage(androidx.lifecycle.MutableLiveData<Integer> ViewModelWorkoutCompletionPercentage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as above, with bit 0x2 for the rest countdown progress.
     */
    private boolean onChangeViewModelRestRemainingProgress(androidx.lifecycle.MutableLiveData<Integer> ViewModelRestRemainingProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 marks the cardio info, which controls the speed text and both cardio views.
     */
    private boolean onChangeViewModelCardioInfo(androidx.lifecycle.MutableLiveData<com.tordafen.gain_fitness_sdk.ui.workout.ExerciseCardioInfo> ViewModelCardioInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWorkoutState(androidx.lifecycle.MutableLiveData<com.tordafen.gain_fitness_sdk.ui.workout.GainWorkoutViewModel.WorkoutState> ViewModelWorkoutState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentExerciseGrouping(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentExerciseGrouping, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExerciseProgress(androidx.lifecycle.MutableLiveData<Integer> ViewModelExerciseProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMainButtonTextSize(androidx.lifecycle.MutableLiveData<Float> ViewModelMainButtonTextSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 marks the exercise state, which feeds most of the start-button and progress-bar
     * decisions in executeBindings.
     */
    private boolean onChangeViewModelExerciseState(androidx.lifecycle.MutableLiveData<com.tordafen.gain_fitness_sdk.ui.workout.GainWorkoutViewModel.ExerciseState> ViewModelExerciseState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExerciseName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExerciseName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExerciseSetCounter(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExerciseSetCounter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 marks the weight info, which decides whether weight or reps/duration text is
     * shown.
     */
    private boolean onChangeViewModelWeightInfo(androidx.lifecycle.MutableLiveData<com.tordafen.gain_fitness_sdk.ui.workout.ExerciseWeightInfo> ViewModelWeightInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWorkoutName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWorkoutName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMainButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMainButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRepsOrDurationText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRepsOrDurationText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRepsDurationOrDistance(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRepsDurationOrDistance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them in one locked step. A LiveData change that arrives while
        // this pass runs sets its bit again and is handled in the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // Every local starts as null, false, 0 or 0f. These defaults reach a view only when the
        // source object or value is missing, because each view group is written only under the
        // same mask that filled its locals.
        androidx.lifecycle.MutableLiveData<Integer> viewModelWorkoutCompletionPercentage = null;
        java.lang.Integer viewModelWorkoutCompletionPercentageGetValue = null;
        boolean viewModelWorkoutCompletionPercentageJavaLangObjectNull = false;
        int viewModelWorkoutCompletionPercentageSafeUnbox = 0;
        androidx.lifecycle.MutableLiveData<Integer> viewModelRestRemainingProgress = null;
        java.lang.Integer viewModelRestRemainingProgressGetValue = null;
        int viewModelRestRemainingProgressSafeUnbox = 0;
        androidx.lifecycle.MutableLiveData<com.tordafen.gain_fitness_sdk.ui.workout.ExerciseCardioInfo> viewModelCardioInfo = null;
        com.tordafen.gain_fitness_sdk.ui.workout.ExerciseCardioInfo viewModelCardioInfoGetValue = null;
        boolean viewModelCardioInfoJavaLangObjectNull = false;
        int viewModelCardioInfoViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<com.tordafen.gain_fitness_sdk.ui.workout.GainWorkoutViewModel.WorkoutState> viewModelWorkoutState = null;
        com.tordafen.gain_fitness_sdk.ui.workout.GainWorkoutViewModel.WorkoutState viewModelWorkoutStateGetValue = null;
        boolean viewModelWorkoutStateCompleted = false;
        int viewModelWorkoutStateCompletedViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentExerciseGrouping = null;
        java.lang.String viewModelCurrentExerciseGroupingGetValue = null;
        boolean viewModelCurrentExerciseGroupingJavaLangObjectNull = false;
        int viewModelCurrentExerciseGroupingViewGONEViewVISIBLE = 0;
        // Reads mViewModel once, so a concurrent setViewModel cannot swap the object halfway
        // through the pass.
        com.tordafen.gain_fitness_sdk.ui.workout.GainWorkoutViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<Integer> viewModelExerciseProgress = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelExerciseProgressGetValue = 0;
        androidx.lifecycle.MutableLiveData<Float> viewModelMainButtonTextSize = null;
        float androidxDatabindingViewDataBindingSafeUnboxViewModelMainButtonTextSizeGetValue = 0f;
        androidx.lifecycle.MutableLiveData<com.tordafen.gain_fitness_sdk.ui.workout.GainWorkoutViewModel.ExerciseState> viewModelExerciseState = null;
        com.tordafen.gain_fitness_sdk.ui.workout.GainWorkoutViewModel.ExerciseState viewModelExerciseStateGetValue = null;
        boolean exerciseStateResting = false;
        boolean exerciseStatePaused = false;
        boolean exerciseStateNotStarted = false;
        boolean exerciseStateStarted = false;
        boolean exerciseStateOtherThanStarted = false;
        int exerciseStateRestingViewVISIBLEViewGONE = 0;
        int exerciseStatePausedViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExerciseName = null;
        java.lang.String viewModelExerciseNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExerciseSetCounter = null;
        java.lang.String viewModelExerciseSetCounterGetValue = null;
        androidx.lifecycle.MutableLiveData<com.tordafen.gain_fitness_sdk.ui.workout.ExerciseWeightInfo> viewModelWeightInfo = null;
        com.tordafen.gain_fitness_sdk.ui.workout.ExerciseWeightInfo viewModelWeightInfoGetValue = null;
        boolean viewModelWeightInfoJavaLangObjectNull = false;
        boolean viewModelWeightInfoNull = false;
        int viewModelWeightInfoJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int viewModelWeightInfoNullViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWorkoutName = null;
        java.lang.String viewModelWorkoutNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMainButtonText = null;
        java.lang.String viewModelMainButtonTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRepsOrDurationText = null;
        java.lang.String viewModelRepsOrDurationTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRepsDurationOrDistance = null;
        java.lang.String viewModelRepsDurationOrDistanceGetValue = null;

        // 0x1ffff covers bits 0 to 16: the fifteen properties, the view-model bit and the
        // invalidate-all bit. With none of them set, all reads are skipped.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // Each property block uses its own bit plus 0x18000 (view model replaced or full
            // invalidation). Here 0x18001 = 0x1 | 0x8000 | 0x10000.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.workoutCompletionPercentage
                        viewModelWorkoutCompletionPercentage = viewModel.getWorkoutCompletionPercentage();
                    }
                    // Must run before the value is read. It moves the observer at local field 0
                    // onto the current LiveData, or removes it when the view model or its LiveData
                    // is null.
                    updateLiveDataRegistration(0, viewModelWorkoutCompletionPercentage);


                    if (viewModelWorkoutCompletionPercentage != null) {
                        // read viewModel.workoutCompletionPercentage.getValue()
                        viewModelWorkoutCompletionPercentageGetValue = viewModelWorkoutCompletionPercentage.getValue();
                    }


                    // read viewModel.workoutCompletionPercentage.getValue() == null
                    viewModelWorkoutCompletionPercentageJavaLangObjectNull = (viewModelWorkoutCompletionPercentageGetValue) == (null);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.workoutCompletionPercentage.getValue())
                    viewModelWorkoutCompletionPercentageSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWorkoutCompletionPercentageGetValue);
            // Picks one of two local bits from the null check. The not-null bit 0x200000000000000
            // later enables formatting the x_percentage string, so the resource is read only when
            // there is a number. For example, a value of 80 gives the formatted string and
            // progress 80; a null value gives empty text and progress 0 through safeUnbox.
            if((dirtyFlags & 0x18001L) != 0) {
                if(viewModelWorkoutCompletionPercentageJavaLangObjectNull) {
                    dirtyFlags |= 0x400000000000000L;
                }
                else {
                    dirtyFlags |= 0x200000000000000L;
                }
            }
            }

            // Rest countdown progress; a missing LiveData or a null value becomes 0 through
            // safeUnbox.
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.restRemainingProgress
                        viewModelRestRemainingProgress = viewModel.getRestRemainingProgress();
                    }
                    updateLiveDataRegistration(1, viewModelRestRemainingProgress);


                    if (viewModelRestRemainingProgress != null) {
                        // read viewModel.restRemainingProgress.getValue()
                        viewModelRestRemainingProgressGetValue = viewModelRestRemainingProgress.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.restRemainingProgress.getValue())
                    viewModelRestRemainingProgressSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRestRemainingProgressGetValue);
            }

            // Cardio info: a non-null value shows the speed and unit views, and a null value hides
            // both with GONE.
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardioInfo
                        viewModelCardioInfo = viewModel.getCardioInfo();
                    }
                    updateLiveDataRegistration(2, viewModelCardioInfo);


                    if (viewModelCardioInfo != null) {
                        // read viewModel.cardioInfo.getValue()
                        viewModelCardioInfoGetValue = viewModelCardioInfo.getValue();
                    }


                    // read viewModel.cardioInfo.getValue() != null
                    viewModelCardioInfoJavaLangObjectNull = (viewModelCardioInfoGetValue) != (null);
            // A non-null value sets 0x10000000000000, which is the only condition that lets
            // getSpeed run further down, so no getter is called on a null cardio object.
            if((dirtyFlags & 0x18004L) != 0) {
                if(viewModelCardioInfoJavaLangObjectNull) {
                    dirtyFlags |= 0x100000000000L;
                    dirtyFlags |= 0x10000000000000L;
                }
                else {
                    dirtyFlags |= 0x80000000000L;
                    dirtyFlags |= 0x8000000000000L;
                }
            }


                    // read viewModel.cardioInfo.getValue() != null ? View.VISIBLE : View.GONE
                    viewModelCardioInfoViewVISIBLEViewGONE = ((viewModelCardioInfoJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Only the COMPLETED state shows the completion views; any other state, or a null
            // value, leaves them GONE.
            if ((dirtyFlags & 0x18008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.workoutState
                        viewModelWorkoutState = viewModel.getWorkoutState();
                    }
                    updateLiveDataRegistration(3, viewModelWorkoutState);


                    if (viewModelWorkoutState != null) {
                        // read viewModel.workoutState.getValue()
                        viewModelWorkoutStateGetValue = viewModelWorkoutState.getValue();
                    }


                    // read viewModel.workoutState.getValue() == WorkoutState.COMPLETED
                    viewModelWorkoutStateCompleted = (viewModelWorkoutStateGetValue) == (com.tordafen.gain_fitness_sdk.ui.workout.GainWorkoutViewModel.WorkoutState.COMPLETED);
            if((dirtyFlags & 0x18008L) != 0) {
                if(viewModelWorkoutStateCompleted) {
                    dirtyFlags |= 0x1000000000000000L;
                }
                else {
                    dirtyFlags |= 0x800000000000000L;
                }
            }


                    // read viewModel.workoutState.getValue() == WorkoutState.COMPLETED ? View.VISIBLE : View.GONE
                    viewModelWorkoutStateCompletedViewVISIBLEViewGONE = ((viewModelWorkoutStateCompleted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The grouping string is shown as is in exerciseSide, and a null value hides that view
            // with GONE.
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentExerciseGrouping
                        viewModelCurrentExerciseGrouping = viewModel.getCurrentExerciseGrouping();
                    }
                    updateLiveDataRegistration(4, viewModelCurrentExerciseGrouping);


                    if (viewModelCurrentExerciseGrouping != null) {
                        // read viewModel.currentExerciseGrouping.getValue()
                        viewModelCurrentExerciseGroupingGetValue = viewModelCurrentExerciseGrouping.getValue();
                    }


                    // read viewModel.currentExerciseGrouping.getValue() == null
                    viewModelCurrentExerciseGroupingJavaLangObjectNull = (viewModelCurrentExerciseGroupingGetValue) == (null);
            if((dirtyFlags & 0x18010L) != 0) {
                if(viewModelCurrentExerciseGroupingJavaLangObjectNull) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }


                    // read viewModel.currentExerciseGrouping.getValue() == null ? View.GONE : View.VISIBLE
                    viewModelCurrentExerciseGroupingViewGONEViewVISIBLE = ((viewModelCurrentExerciseGroupingJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // Exercise progress; a null LiveData or value becomes 0.
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.exerciseProgress
                        viewModelExerciseProgress = viewModel.getExerciseProgress();
                    }
                    updateLiveDataRegistration(5, viewModelExerciseProgress);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.exerciseProgress.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelExerciseProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelExerciseProgress != null) ? viewModelExerciseProgress.getValue() : null);
            }

            // Button text size; a null LiveData or value becomes 0f, which is then applied to the
            // start button.
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mainButtonTextSize
                        viewModelMainButtonTextSize = viewModel.getMainButtonTextSize();
                    }
                    updateLiveDataRegistration(6, viewModelMainButtonTextSize);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mainButtonTextSize.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMainButtonTextSizeGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelMainButtonTextSize != null) ? viewModelMainButtonTextSize.getValue() : null);
            }

            // The exercise state drives most derived values below, so this block's mask 0x18080
            // also gates those later computations.
            if ((dirtyFlags & 0x18080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.exerciseState
                        viewModelExerciseState = viewModel.getExerciseState();
                    }
                    updateLiveDataRegistration(7, viewModelExerciseState);


                    if (viewModelExerciseState != null) {
                        // read viewModel.exerciseState.getValue()
                        viewModelExerciseStateGetValue = viewModelExerciseState.getValue();
                    }


                    // Five identity comparisons on the enum value. A null state makes the first
                    // four false and exerciseStateOtherThanStarted true.
                    exerciseStateResting = (viewModelExerciseStateGetValue) == (com.tordafen.gain_fitness_sdk.ui.workout.GainWorkoutViewModel.ExerciseState.RESTING);
                    exerciseStatePaused = (viewModelExerciseStateGetValue) == (com.tordafen.gain_fitness_sdk.ui.workout.GainWorkoutViewModel.ExerciseState.PAUSED);
                    exerciseStateNotStarted = (viewModelExerciseStateGetValue) == (com.tordafen.gain_fitness_sdk.ui.workout.GainWorkoutViewModel.ExerciseState.NOT_STARTED);
                    exerciseStateStarted = (viewModelExerciseStateGetValue) == (com.tordafen.gain_fitness_sdk.ui.workout.GainWorkoutViewModel.ExerciseState.STARTED);
                    exerciseStateOtherThanStarted = (viewModelExerciseStateGetValue) != (com.tordafen.gain_fitness_sdk.ui.workout.GainWorkoutViewModel.ExerciseState.STARTED);
            // The not-resting branch sets 0x200000, and that bit alone enables the
            // startup-countdown text further down. A resting exercise therefore never reads the
            // startup time.
            if((dirtyFlags & 0x18080L) != 0) {
                if(exerciseStateResting) {
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x40000000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x20000000L;
                }
            }
            if((dirtyFlags & 0x18080L) != 0) {
                if(exerciseStateNotStarted) {
                    dirtyFlags |= 0x10000000000L;
                    dirtyFlags |= 0x40000000000L;
                }
                else {
                    dirtyFlags |= 0x8000000000L;
                    dirtyFlags |= 0x20000000000L;
                }
            }
            if((dirtyFlags & 0x18080L) != 0) {
                if(!exerciseStateStarted) {
                    dirtyFlags |= 0x8000000000000000L;
                }
            }
            // The not-STARTED branch sets 0x100000000000000, which enables the NO_REST comparison
            // further down; for a STARTED exercise that comparison is skipped and its flag stays
            // false.
            if((dirtyFlags & 0x18080L) != 0) {
                if(exerciseStateOtherThanStarted) {
                    dirtyFlags |= 0x100000000000000L;
                }
                else {
                    dirtyFlags |= 0x80000000000000L;
                }
            }


                    // read viewModel.exerciseState == RESTING ? View.VISIBLE : View.GONE
                    exerciseStateRestingViewVISIBLEViewGONE = ((exerciseStateResting) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.exerciseState == PAUSED ? View.VISIBLE : View.GONE
                    exerciseStatePausedViewVISIBLEViewGONE = ((exerciseStatePaused) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x18100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.exerciseName
                        viewModelExerciseName = viewModel.getExerciseName();
                    }
                    updateLiveDataRegistration(8, viewModelExerciseName);


                    if (viewModelExerciseName != null) {
                        // read viewModel.exerciseName.getValue()
                        viewModelExerciseNameGetValue = viewModelExerciseName.getValue();
                    }
            }

            if ((dirtyFlags & 0x18200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.exerciseSetCounter
                        viewModelExerciseSetCounter = viewModel.getExerciseSetCounter();
                    }
                    updateLiveDataRegistration(9, viewModelExerciseSetCounter);


                    if (viewModelExerciseSetCounter != null) {
                        // read viewModel.exerciseSetCounter.getValue()
                        viewModelExerciseSetCounterGetValue = viewModelExerciseSetCounter.getValue();
                    }
            }

            // Weight info: its presence chooses between weight texts and the reps/duration text.
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weightInfo
                        viewModelWeightInfo = viewModel.getWeightInfo();
                    }
                    updateLiveDataRegistration(10, viewModelWeightInfo);


                    if (viewModelWeightInfo != null) {
                        // read viewModel.weightInfo.getValue()
                        viewModelWeightInfoGetValue = viewModelWeightInfo.getValue();
                    }


                    viewModelWeightInfoJavaLangObjectNull = (viewModelWeightInfoGetValue) != (null);
                    viewModelWeightInfoNull = (viewModelWeightInfoGetValue) == (null);
            // A non-null value sets the three bits that enable getWeight, getEquipmentResId and
            // getHasTwoWeights further down. A null value sets none of them, so no getter runs on
            // null.
            if((dirtyFlags & 0x18400L) != 0) {
                if(viewModelWeightInfoJavaLangObjectNull) {
                    dirtyFlags |= 0x100000000L;
                    dirtyFlags |= 0x400000000000L;
                    dirtyFlags |= 0x40000000000000L;
                    dirtyFlags |= 0x4000000000000000L;
                }
                else {
                    dirtyFlags |= 0x80000000L;
                    dirtyFlags |= 0x200000000000L;
                    dirtyFlags |= 0x20000000000000L;
                    dirtyFlags |= 0x2000000000000000L;
                }
            }
            if((dirtyFlags & 0x18400L) != 0) {
                if(viewModelWeightInfoNull) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }


                    // read viewModel.weightInfo != null ? View.VISIBLE : View.GONE
                    viewModelWeightInfoJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelWeightInfoJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.weightInfo == null ? View.VISIBLE : View.INVISIBLE
                    viewModelWeightInfoNullViewVISIBLEViewINVISIBLE = ((viewModelWeightInfoNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }

            // Workout name for the completion text; a null value is written as null text.
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.workoutName
                        viewModelWorkoutName = viewModel.getWorkoutName();
                    }
                    updateLiveDataRegistration(11, viewModelWorkoutName);


                    if (viewModelWorkoutName != null) {
                        // read viewModel.workoutName.getValue()
                        viewModelWorkoutNameGetValue = viewModelWorkoutName.getValue();
                    }
            }

            // 0x19000 = 0x1000 | 0x18000: the main button text, read independently of the button's
            // text size.
            if ((dirtyFlags & 0x19000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mainButtonText
                        viewModelMainButtonText = viewModel.getMainButtonText();
                    }
                    updateLiveDataRegistration(12, viewModelMainButtonText);


                    if (viewModelMainButtonText != null) {
                        // read viewModel.mainButtonText.getValue()
                        viewModelMainButtonTextGetValue = viewModelMainButtonText.getValue();
                    }
            }

            // 0x1a000 = 0x2000 | 0x18000: the reps-or-duration label text.
            if ((dirtyFlags & 0x1a000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.repsOrDurationText
                        viewModelRepsOrDurationText = viewModel.getRepsOrDurationText();
                    }
                    updateLiveDataRegistration(13, viewModelRepsOrDurationText);


                    if (viewModelRepsOrDurationText != null) {
                        // read viewModel.repsOrDurationText.getValue()
                        viewModelRepsOrDurationTextGetValue = viewModelRepsOrDurationText.getValue();
                    }
            }

            // 0x1c000 = 0x4000 | 0x18000: this value is written into remainingTimeCounter.
            if ((dirtyFlags & 0x1c000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.repsDurationOrDistance
                        viewModelRepsDurationOrDistance = viewModel.getRepsDurationOrDistance();
                    }
                    updateLiveDataRegistration(14, viewModelRepsDurationOrDistance);


                    if (viewModelRepsDurationOrDistance != null) {
                        // read viewModel.repsDurationOrDistance.getValue()
                        viewModelRepsDurationOrDistanceGetValue = viewModelRepsDurationOrDistance.getValue();
                    }
            }
        }
        // batch finished

        boolean booleanShowNoRestExerciseStateNoRest = false;
        // Reached only when the state is not STARTED. RESTING or a null state gives true, and
        // NO_REST gives false.
        if ((dirtyFlags & 0x100000000000000L) != 0) {

                // read viewModel.exerciseState != ExerciseState.NO_REST
                booleanShowNoRestExerciseStateNoRest = (viewModelExerciseStateGetValue) != (com.tordafen.gain_fitness_sdk.ui.workout.GainWorkoutViewModel.ExerciseState.NO_REST);
        }

        boolean viewModelWeightInfoGetValueHasTwoWeights = false;
        // Read only when weightInfo is non-null; otherwise the value stays false.
        if ((dirtyFlags & 0x4000000000000000L) != 0) {
                if (viewModelWeightInfoGetValue != null) {
                    // read viewModelWeightInfoGetValue.getHasTwoWeights()
                    viewModelWeightInfoGetValueHasTwoWeights = viewModelWeightInfoGetValue.getHasTwoWeights();
                }
        }

        java.lang.Integer viewModelWeightInfoGetValueEquipmentResId = null;
        boolean hasEquipment = false;
        // Equipment counts as present when the resource id Integer is non-null; this flag later
        // gates both the icon visibility and the drawable lookup.
        if ((dirtyFlags & 0x40000000000000L) != 0) {
                if (viewModelWeightInfoGetValue != null) {
                    // read viewModelWeightInfoGetValue.getEquipmentResId()
                    viewModelWeightInfoGetValueEquipmentResId = viewModelWeightInfoGetValue.getEquipmentResId();
                }


                // read (viewModelWeightInfoGetValue.getEquipmentResId()) != (null)
                hasEquipment = (viewModelWeightInfoGetValueEquipmentResId) != (null);
        }

        boolean exerciseStateNotStartedOrPaused = false;
        int startButtonTextColor = 0;
        int exerciseStateStartedOrPausedViewVISIBLEViewGONE = 0;
        java.lang.String startWorkoutButtonAndroidStringHelveticaNeueThinStartWorkoutButtonAndroidStringHelveticaNeueRegular = null;
        android.graphics.drawable.Drawable startWorkoutButtonAndroidDrawableStartExerciseButtonGainStartWorkoutButtonAndroidDrawableRestartExerciseButtonGain = null;
        // Combines the state flags. For example, PAUSED gives notStartedOrPaused, startedOrPaused
        // and pausedOrResting all true, which means a thin font, a visible progress bar, the
        // restart background and black text.
        if ((dirtyFlags & 0x18080L) != 0) {

                // the regular font is used before the start and while resting
                boolean exerciseStateNotStartedOrResting = exerciseStateNotStarted ? true : exerciseStateResting;
                exerciseStateNotStartedOrPaused = exerciseStateNotStarted ? true : exerciseStatePaused;
                // The exercise progress bar is visible only while STARTED or PAUSED; it is GONE
                // for NOT_STARTED, RESTING, NO_REST and null.
                boolean exerciseStateStartedOrPaused = exerciseStateStarted ? true : exerciseStatePaused;
                boolean exerciseStatePausedOrResting = exerciseStatePaused ? true : exerciseStateResting;
            if((dirtyFlags & 0x18080L) != 0) {
                if(exerciseStateNotStartedOrPaused) {
                    dirtyFlags |= 0x10000000L;
                }
                else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x18080L) != 0) {
                if(exerciseStateStartedOrPaused) {
                    dirtyFlags |= 0x1000000000L;
                }
                else {
                    dirtyFlags |= 0x800000000L;
                }
            }
            if((dirtyFlags & 0x18080L) != 0) {
                if(exerciseStatePausedOrResting) {
                    dirtyFlags |= 0x400000000L;
                    dirtyFlags |= 0x4000000000000L;
                }
                else {
                    dirtyFlags |= 0x200000000L;
                    dirtyFlags |= 0x2000000000000L;
                }
            }

                // For example, a STARTED or PAUSED exercise takes the thin font, and NOT_STARTED
                // or RESTING takes the regular one. The resource string is passed on to setFont.
                if (exerciseStateNotStartedOrResting) {
                    // read startWorkoutButton.getResources().getString(R.string.helvetica_neue_regular)
                    startWorkoutButtonAndroidStringHelveticaNeueThinStartWorkoutButtonAndroidStringHelveticaNeueRegular = startWorkoutButton.getResources().getString(R.string.helvetica_neue_regular);
                }
                else {
                    // read startWorkoutButton.getResources().getString(R.string.helvetica_neue_thin)
                    startWorkoutButtonAndroidStringHelveticaNeueThinStartWorkoutButtonAndroidStringHelveticaNeueRegular = startWorkoutButton.getResources().getString(R.string.helvetica_neue_thin);
                }

                exerciseStateStartedOrPausedViewVISIBLEViewGONE = ((exerciseStateStartedOrPaused) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // Paused or resting shows the restart background; every other state, null
                // included, shows the start background.
                if (exerciseStatePausedOrResting) {
                    // read startWorkoutButton.getContext().getDrawable(R.drawable.restart_exercise_button_gain)
                    startWorkoutButtonAndroidDrawableStartExerciseButtonGainStartWorkoutButtonAndroidDrawableRestartExerciseButtonGain = androidx.appcompat.content.res.AppCompatResources.getDrawable(startWorkoutButton.getContext(), R.drawable.restart_exercise_button_gain);
                }
                else {
                    // read startWorkoutButton.getContext().getDrawable(R.drawable.start_exercise_button_gain)
                    startWorkoutButtonAndroidDrawableStartExerciseButtonGainStartWorkoutButtonAndroidDrawableRestartExerciseButtonGain = androidx.appcompat.content.res.AppCompatResources.getDrawable(startWorkoutButton.getContext(), R.drawable.start_exercise_button_gain);
                }

                // The text color follows the same choice as the background: black on the restart
                // background, white on the start background.
                if (exerciseStatePausedOrResting) {
                    // read getColorFromResource(startWorkoutButton, android.R.color.black)
                    startButtonTextColor = getColorFromResource(startWorkoutButton, android.R.color.black);
                }
                else {
                    // read getColorFromResource(startWorkoutButton, android.R.color.white)
                    startButtonTextColor = getColorFromResource(startWorkoutButton, android.R.color.white);
                }
        }

        java.lang.String workoutButtonDescriptionText = null;
        // Runs only when the state is not RESTING. The startup time minus one is used both as the
        // plural quantity and as the format argument; for example, a startup time of 10 selects
        // and formats the plural for 9. With a null view model the startup time stays 0, and -1 is
        // passed.
        if ((dirtyFlags & 0x200000L) != 0) {
                int viewModelGetStartupTimeInSeconds = 0;
                if (viewModel != null) {
                    // read viewModel.getStartupTimeInSeconds()
                    viewModelGetStartupTimeInSeconds = viewModel.getStartupTimeInSeconds();
                }


                // read viewModel.getStartupTimeInSeconds() - 1
                int viewModelGetStartupTimeInSecondsMinus1 = (viewModelGetStartupTimeInSeconds) - (1);
                // read Android plurals: in_x_seconds
                workoutButtonDescriptionText = workoutButtonDescription.getResources().getQuantityString(R.plurals.in_x_seconds, viewModelGetStartupTimeInSecondsMinus1, viewModelGetStartupTimeInSecondsMinus1);
        }

        java.lang.String viewModelWeightInfoGetValueWeight = null;
        if ((dirtyFlags & 0x400000000000L) != 0) {
                if (viewModelWeightInfoGetValue != null) {
                    // read viewModelWeightInfoGetValue.getWeight()
                    viewModelWeightInfoGetValueWeight = viewModelWeightInfoGetValue.getWeight();
                }
        }

        java.lang.String viewModelCardioInfoGetValueSpeed = null;
        if ((dirtyFlags & 0x10000000000000L) != 0) {
                if (viewModelCardioInfoGetValue != null) {
                    // read viewModelCardioInfoGetValue.getSpeed()
                    viewModelCardioInfoGetValueSpeed = viewModelCardioInfoGetValue.getSpeed();
                }
        }

        java.lang.String workoutCompletePercentageAndroidStringXPercentage = null;
        // Formats x_percentage with the Integer completion value as its argument; this runs only
        // when the value is non-null.
        if ((dirtyFlags & 0x200000000000000L) != 0) {
            // read Android string: x_percentage
            workoutCompletePercentageAndroidStringXPercentage = workoutCompletePercentage.getResources().getString(R.string.x_percentage, viewModelWorkoutCompletionPercentageGetValue);
        }

        int startWorkoutButtonViewVISIBLEViewINVISIBLE = 0;
        // Must come after the countdown block: while resting, the description is replaced by the
        // rest string. Outside the state mask the text is null, but no view is written with it
        // then.
        if ((dirtyFlags & 0x18080L) != 0) {

                if (exerciseStateResting) {
                    // read Android string: rest
                    workoutButtonDescriptionText = workoutButtonDescription.getResources().getString(R.string.rest);
                }
                // the start button is shown only when the exercise is neither started nor without rest
                if (!exerciseStateOtherThanStarted) {
                    booleanShowNoRestExerciseStateNoRest = false;
                }
            if((dirtyFlags & 0x18080L) != 0) {
                if(booleanShowNoRestExerciseStateNoRest) {
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x800000L;
                }
            }

                // INVISIBLE rather than GONE keeps the button's space in the layout. Example:
                // RESTING or a null state shows it, while STARTED or NO_REST hides it.
                startWorkoutButtonViewVISIBLEViewINVISIBLE = ((booleanShowNoRestExerciseStateNoRest) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        else {
                workoutButtonDescriptionText = null;
        }

        int weightIconViewVISIBLEViewGONE = 0;
        int isDoubleWeightTextViewVISIBLEViewINVISIBLE = 0;
        // When weightInfo is null its getters were skipped, so these lines fix the results to
        // empty weight text, no equipment and a single weight.
        if ((dirtyFlags & 0x18400L) != 0) {

                if (!viewModelWeightInfoJavaLangObjectNull) {
                    viewModelWeightInfoGetValueWeight = "";
                }
                if (!viewModelWeightInfoJavaLangObjectNull) {
                    hasEquipment = false;
                }
                if (!viewModelWeightInfoJavaLangObjectNull) {
                    viewModelWeightInfoGetValueHasTwoWeights = false;
                }
            // Equipment present sets 0x1000000000000, the bit that enables the drawable lookup
            // further down.
            if((dirtyFlags & 0x18400L) != 0) {
                if(hasEquipment) {
                    dirtyFlags |= 0x4000000L;
                    dirtyFlags |= 0x1000000000000L;
                }
                else {
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x800000000000L;
                }
            }

                // The weight icon is GONE without equipment, and the double-weight label uses
                // INVISIBLE so it keeps its space when there is only one weight.
                weightIconViewVISIBLEViewGONE = ((hasEquipment) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                isDoubleWeightTextViewVISIBLEViewINVISIBLE = ((viewModelWeightInfoGetValueHasTwoWeights) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        else {
                // The weight views are written only under this same mask, so these values never
                // reach a view.
                viewModelWeightInfoGetValueWeight = null;
                hasEquipment = false;
        }

        java.lang.String viewModelCardioInfoGetValueSpeed1 = null;
        // Shows the speed only for non-null cardio info, and empty text otherwise.
        if ((dirtyFlags & 0x18004L) != 0) {

                // read viewModel.cardioInfo == null ? "" : viewModelCardioInfoGetValueSpeed
                viewModelCardioInfoGetValueSpeed1 = ((viewModelCardioInfoJavaLangObjectNull) ? (viewModelCardioInfoGetValueSpeed) : (""));
        }

        java.lang.String workoutCompletePercentageText = null;
        // Empty text for a null completion value, otherwise the formatted percentage string.
        if ((dirtyFlags & 0x18001L) != 0) {

                // read viewModel.workoutCompletionPercentage == null ? "" : Android string: x_percentage
                workoutCompletePercentageText = ((viewModelWorkoutCompletionPercentageJavaLangObjectNull) ? ("") : (workoutCompletePercentageAndroidStringXPercentage));
        }

        int workoutButtonDescriptionViewVISIBLEViewGONE = 0;
        if ((dirtyFlags & 0x18080L) != 0) {

                // the description is shown before the start, while paused and while resting
                boolean workoutButtonDescriptionShown = exerciseStateNotStartedOrPaused ? true : exerciseStateResting;
            if((dirtyFlags & 0x18080L) != 0) {
                if(workoutButtonDescriptionShown) {
                    dirtyFlags |= 0x4000000000L;
                }
                else {
                    dirtyFlags |= 0x2000000000L;
                }
            }

                // GONE for every other state, which covers STARTED, NO_REST and null.
                workoutButtonDescriptionViewVISIBLEViewGONE = ((workoutButtonDescriptionShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        android.graphics.drawable.Drawable equipmentDrawable = null;
        // Runs only when equipment is present. The Integer is unboxed again from the current
        // weight info and resolved through the root view's context; an id with no matching
        // resource makes getDrawable throw.
        if ((dirtyFlags & 0x1000000000000L) != 0) {

                // read getDrawable(viewModel.weightInfo.equipmentResId)
                int equipmentResIdSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox((viewModelWeightInfoGetValue != null) ? viewModelWeightInfoGetValue.getEquipmentResId() : viewModelWeightInfoGetValueEquipmentResId);
                equipmentDrawable = getRoot().getContext().getDrawable(equipmentResIdSafeUnbox);
        }

        android.graphics.drawable.Drawable weightIconDrawable = null;
        // The icon gets the drawable only when equipment is present; otherwise null is written,
        // which clears the icon.
        if (((dirtyFlags & 0x18400L) != 0) && hasEquipment) {
                weightIconDrawable = equipmentDrawable;
        }
        // batch finished
        if ((dirtyFlags & 0x18004L) != 0) {

            // Both cardio views share one visibility, so speed and unit appear and disappear
            // together.
            this.cardioSpeedText.setVisibility(viewModelCardioInfoViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardioSpeedText, viewModelCardioInfoGetValueSpeed1);
            this.cardioUnitText.setVisibility(viewModelCardioInfoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            // Example for RESTING: the cross and the rest bar are visible, the complete button and
            // the exercise bar are GONE, the start button is visible with the restart background,
            // black text and the regular font, and the description shows the rest string.
            this.clearRestCrossImageView.setVisibility(exerciseStateRestingViewVISIBLEViewGONE);
            this.completeExercise.setVisibility(exerciseStatePausedViewVISIBLEViewGONE);
            this.exerciseProgressBar.setVisibility(exerciseStateStartedOrPausedViewVISIBLEViewGONE);
            this.restTimeProgressBar.setVisibility(exerciseStateRestingViewVISIBLEViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.startWorkoutButton, startWorkoutButtonAndroidDrawableStartExerciseButtonGainStartWorkoutButtonAndroidDrawableRestartExerciseButtonGain);
            this.startWorkoutButton.setTextColor(startButtonTextColor);
            this.startWorkoutButton.setVisibility(startWorkoutButtonViewVISIBLEViewINVISIBLE);
            // The font is applied through a custom binding adapter that takes the resource string
            // chosen above.
            com.tordafen.gain_fitness_sdk.extensions.FontBindingAdaptersKt.setFont(this.startWorkoutButton, startWorkoutButtonAndroidStringHelveticaNeueThinStartWorkoutButtonAndroidStringHelveticaNeueRegular);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workoutButtonDescription, workoutButtonDescriptionText);
            this.workoutButtonDescription.setVisibility(workoutButtonDescriptionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            // Exercise name text; written whenever its bit or a shared bit is set, even when the
            // value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exerciseName, viewModelExerciseNameGetValue);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            // Exercise progress; a null value shows as 0.
            this.exerciseProgressBar.setProgress(androidxDatabindingViewDataBindingSafeUnboxViewModelExerciseProgressGetValue);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exerciseSetCounter, viewModelExerciseSetCounterGetValue);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            // Text and visibility are written together, so a null grouping both clears the text
            // and hides the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exerciseSide, viewModelCurrentExerciseGroupingGetValue);
            this.exerciseSide.setVisibility(viewModelCurrentExerciseGroupingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            // The weight views and the reps/duration text alternate. With weight info present, the
            // amount and unit are visible and repsOrDurationText is INVISIBLE; with it null, the
            // weight views are GONE and the reps text is visible.
            this.isDoubleWeightText.setVisibility(isDoubleWeightTextViewVISIBLEViewINVISIBLE);
            this.repsOrDurationText.setVisibility(viewModelWeightInfoNullViewVISIBLEViewINVISIBLE);
            this.weightAmountText.setVisibility(viewModelWeightInfoJavaLangObjectNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightAmountText, viewModelWeightInfoGetValueWeight);
            this.weightIcon.setVisibility(weightIconViewVISIBLEViewGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.weightIcon, weightIconDrawable);
            this.weightUnitText.setVisibility(viewModelWeightInfoJavaLangObjectNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {

            // remainingTimeCounter shows the repsDurationOrDistance string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remainingTimeCounter, viewModelRepsDurationOrDistanceGetValue);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repsOrDurationText, viewModelRepsOrDurationTextGetValue);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            // Rest bar progress; a null value shows as 0.
            this.restTimeProgressBar.setProgress(viewModelRestRemainingProgressSafeUnbox);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            // Text and size of the start button come from separate properties, so each is written
            // only when its own bit or a shared bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startWorkoutButton, viewModelMainButtonTextGetValue);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.startWorkoutButton, androidxDatabindingViewDataBindingSafeUnboxViewModelMainButtonTextSizeGetValue);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workoutCompleteName, viewModelWorkoutNameGetValue);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            // All five completion views share one visibility, so they appear together only in the
            // COMPLETED state.
            this.workoutCompleteName.setVisibility(viewModelWorkoutStateCompletedViewVISIBLEViewGONE);
            this.workoutCompletePercentage.setVisibility(viewModelWorkoutStateCompletedViewVISIBLEViewGONE);
            this.workoutCompleteProgressBar.setVisibility(viewModelWorkoutStateCompletedViewVISIBLEViewGONE);
            this.workoutCompleteProgressBarBackground.setVisibility(viewModelWorkoutStateCompletedViewVISIBLEViewGONE);
            this.workoutCompletedCircularBackground.setVisibility(viewModelWorkoutStateCompletedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            // The percentage text and the circular progress come from the same value; for example,
            // 80 sets the progress to 80, and null gives empty text and progress 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workoutCompletePercentage, workoutCompletePercentageText);
            this.workoutCompleteProgressBar.setProgress(viewModelWorkoutCompletionPercentageSafeUnbox);
        }
        if ((dirtyFlags & 0x10000L) != 0) {

            // Attached only on a full invalidation, because the listener object never changes. A
            // later setViewModel does not need to attach it again, since the callback reads
            // mViewModel at click time.
            this.workoutDoneButton.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tordafen.gain_fitness_sdk.ui.workout.GainWorkoutViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // sourceId is not checked because only one callback, with id 1, is created. A click before
        // any view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Completion is handed to the view model; any view changes that follow arrive through
            // its LiveData and the usual dirty-bit path.
            viewModel.workoutCompleted();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The second dirty word is reset by invalidateAll and executeBindings and checked by
     * hasPendingBindings; no method in this class sets bits in it.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
}
