/*
 * Abstract binding for the workout-mode exercise row layout list_item_exercise_workout_mode_gain.
 * It exposes the workoutImage view and three bindable values: a circuit info mode, an exercise set
 * mode and an image URL string. Subclasses implement the setters and decide which of these values
 * reach the views, while the getters return the stored protected fields. Inflate and bind
 * overloads without a component argument delegate with DataBindingUtil.getDefaultComponent(), and
 * all of them resolve to this one layout resource.
 */
package com.tordafen.gain_fitness_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordafen.gain_fitness_sdk.R;
import com.tordafen.gain_fitness_sdk.ui.exercises_list.ExerciseSetMode;

public abstract class ListItemExerciseWorkoutModeGainBinding extends ViewDataBinding {
  @Bindable
  protected ExerciseSetMode mCircuitInfo;

  @Bindable
  protected ExerciseSetMode mExerciseSetMode;

  @Bindable
  protected String mImageUrl;

  @NonNull
  public final ImageView workoutImage;

  /**
   * workoutImage arrives already located by the subclass, which is why it can be held as a final,
   * non-null field here.
   */
  protected ListItemExerciseWorkoutModeGainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView workoutImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.workoutImage = workoutImage;
  }

  public abstract void setCircuitInfo(@Nullable ExerciseSetMode circuitInfo);

  @Nullable
  public ExerciseSetMode getCircuitInfo() {
    return mCircuitInfo;
  }

  public abstract void setExerciseSetMode(@Nullable ExerciseSetMode exerciseSetMode);

  @Nullable
  public ExerciseSetMode getExerciseSetMode() {
    return mExerciseSetMode;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static ListItemExerciseWorkoutModeGainBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemExerciseWorkoutModeGainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and the caller adds
    // it to a container itself.
    return (ListItemExerciseWorkoutModeGainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_exercise_workout_mode_gain, null, false, component);
  }

  @NonNull
  public static ListItemExerciseWorkoutModeGainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemExerciseWorkoutModeGainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ListItemExerciseWorkoutModeGainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_exercise_workout_mode_gain, root, attachToRoot, component);
  }

  public static ListItemExerciseWorkoutModeGainBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemExerciseWorkoutModeGainBinding bind(
      @NonNull View view, @Nullable Object component) {
    // Reuses a view tree already inflated from the workout-mode row layout instead of inflating a
    // new one.
    return (ListItemExerciseWorkoutModeGainBinding)bind(component, view, R.layout.list_item_exercise_workout_mode_gain);
  }
}
