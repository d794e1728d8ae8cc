/*
 * Holds typed references to the views of the fragment_workout_gain layout plus the bindable
 * workout view model, and offers static inflate and bind entry points. Every inflate overload ends
 * in a call that passes the layout resource to ViewDataBinding.inflateInternal, and every bind
 * overload ends in the inherited bind with the same layout. Each route returns an object of this
 * type, whose concrete class comes from the data binding library for that layout. Callers hand the
 * model over through setViewModel, which has no body at this level.
 */
package com.tordafen.gain_fitness_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordafen.gain_fitness_sdk.R;
import com.tordafen.gain_fitness_sdk.ui.workout.GainWorkoutViewModel;

/**
 * Abstract, so setViewModel has no body here; callers get instances only from inflate or bind,
 * which return a concrete subtype.
 */
public abstract class FragmentWorkoutGainBinding extends ViewDataBinding {
  /**
   * Each view field is final and NonNull and is assigned once in the constructor, so it stays
   * valid for the binding's whole lifetime.
   */
  @NonNull
  public final View bottomGradient;

  @NonNull
  public final TextView cardioSpeedText;

  @NonNull
  public final TextView cardioUnitText;

  @NonNull
  public final ImageView clearRestCrossImageView;

  @NonNull
  public final Button completeExercise;

  @NonNull
  public final Button editTextButton;

  @NonNull
  public final ImageView exerciseBlurredImage;

  @NonNull
  public final ImageView exerciseImage;

  @NonNull
  public final RecyclerView exerciseListView;

  @NonNull
  public final TextView exerciseName;

  @NonNull
  public final ProgressBar exerciseProgressBar;

  @NonNull
  public final TextView exerciseSetCounter;

  @NonNull
  public final TextView exerciseSide;

  @NonNull
  public final View fakeBlurView;

  @NonNull
  public final View gradientBackground;

  @NonNull
  public final TextView isDoubleWeightText;

  /**
   * Typed as MotionLayout, so callers can drive its transitions directly through this reference.
   */
  @NonNull
  public final MotionLayout mainContainer;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final TextView remainingTimeCounter;

  @NonNull
  public final TextView repsOrDurationText;

  @NonNull
  public final ProgressBar restTimeProgressBar;

  @NonNull
  public final Button startWorkoutButton;

  @NonNull
  public final Button stopButton;

  @NonNull
  public final View topGradient;

  @NonNull
  public final TextView weightAmountText;

  @NonNull
  public final ImageView weightIcon;

  @NonNull
  public final TextView weightUnitText;

  @NonNull
  public final TextView workoutButtonDescription;

  @NonNull
  public final View workoutCompleteBackground;

  @NonNull
  public final TextView workoutCompleteName;

  @NonNull
  public final TextView workoutCompletePercentage;

  @NonNull
  public final ProgressBar workoutCompleteProgressBar;

  @NonNull
  public final ProgressBar workoutCompleteProgressBarBackground;

  @NonNull
  public final TextView workoutCompleteText;

  @NonNull
  public final View workoutCompletedCircularBackground;

  @NonNull
  public final Button workoutDoneButton;

  @Bindable
  protected GainWorkoutViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields it must track. The views are
   * stored exactly as passed, so a caller must supply them in this parameter order.
   */
  protected FragmentWorkoutGainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomGradient, TextView cardioSpeedText, TextView cardioUnitText,
      ImageView clearRestCrossImageView, Button completeExercise, Button editTextButton,
      ImageView exerciseBlurredImage, ImageView exerciseImage, RecyclerView exerciseListView,
      TextView exerciseName, ProgressBar exerciseProgressBar, TextView exerciseSetCounter,
      TextView exerciseSide, View fakeBlurView, View gradientBackground,
      TextView isDoubleWeightText, MotionLayout mainContainer, ImageView playImage,
      TextView remainingTimeCounter, TextView repsOrDurationText,
      ProgressBar restTimeProgressBar, Button startWorkoutButton, Button stopButton,
      View topGradient, TextView weightAmountText, ImageView weightIcon,
      TextView weightUnitText, TextView workoutButtonDescription,
      View workoutCompleteBackground, TextView workoutCompleteName,
      TextView workoutCompletePercentage, ProgressBar workoutCompleteProgressBar,
      ProgressBar workoutCompleteProgressBarBackground, TextView workoutCompleteText,
      View workoutCompletedCircularBackground, Button workoutDoneButton) {
    // The base class must be set up first, because it records the root view and sizes its observer
    // slots from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGradient = bottomGradient;
    this.cardioSpeedText = cardioSpeedText;
    this.cardioUnitText = cardioUnitText;
    this.clearRestCrossImageView = clearRestCrossImageView;
    this.completeExercise = completeExercise;
    this.editTextButton = editTextButton;
    this.exerciseBlurredImage = exerciseBlurredImage;
    this.exerciseImage = exerciseImage;
    this.exerciseListView = exerciseListView;
    this.exerciseName = exerciseName;
    this.exerciseProgressBar = exerciseProgressBar;
    this.exerciseSetCounter = exerciseSetCounter;
    this.exerciseSide = exerciseSide;
    this.fakeBlurView = fakeBlurView;
    this.gradientBackground = gradientBackground;
    this.isDoubleWeightText = isDoubleWeightText;
    this.mainContainer = mainContainer;
    this.playImage = playImage;
    this.remainingTimeCounter = remainingTimeCounter;
    this.repsOrDurationText = repsOrDurationText;
    this.restTimeProgressBar = restTimeProgressBar;
    this.startWorkoutButton = startWorkoutButton;
    this.stopButton = stopButton;
    this.topGradient = topGradient;
    this.weightAmountText = weightAmountText;
    this.weightIcon = weightIcon;
    this.weightUnitText = weightUnitText;
    this.workoutButtonDescription = workoutButtonDescription;
    this.workoutCompleteBackground = workoutCompleteBackground;
    this.workoutCompleteName = workoutCompleteName;
    this.workoutCompletePercentage = workoutCompletePercentage;
    this.workoutCompleteProgressBar = workoutCompleteProgressBar;
    this.workoutCompleteProgressBarBackground = workoutCompleteProgressBarBackground;
    this.workoutCompleteText = workoutCompleteText;
    this.workoutCompletedCircularBackground = workoutCompletedCircularBackground;
    this.workoutDoneButton = workoutDoneButton;
  }

  /**
   * No body here; the concrete binding decides how the model feeds the views.
   */
  public abstract void setViewModel(@Nullable GainWorkoutViewModel viewModel);

  @Nullable
  public GainWorkoutViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the library's default binding component. root and attachToRoot keep their usual
   * LayoutInflater meaning.
   */
  @NonNull
  public static FragmentWorkoutGainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root element's layout params are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentWorkoutGainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that the three-argument inflate reaches. component may be null, in which
   * case no custom binding component is supplied.
   */
  @NonNull
  @Deprecated
  public static FragmentWorkoutGainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkoutGainBinding>inflateInternal(inflater, R.layout.fragment_workout_gain, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutGainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, which is what the one-argument inflate relies
    // on.
    return ViewDataBinding.<FragmentWorkoutGainBinding>inflateInternal(inflater, R.layout.fragment_workout_gain, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static FragmentWorkoutGainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkoutGainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_workout_gain inflation.
    return (FragmentWorkoutGainBinding)bind(component, view, R.layout.fragment_workout_gain);
  }
}
