/*
 * Holds direct references to the views of the exercise list row layout list_item_exercise_gain,
 * along with four bindable values: a circuit count string, a circuit position, an exercise set and
 * a click listener. The setters are abstract, so a concrete subclass stores each value in its
 * protected field and decides what to redraw. The getters here only read those fields back. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that one layout
 * resource. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.tordafen.gain_fitness_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordafen.gain_fitness_sdk.R;
import com.tordafen.gain_fitness_sdk.model.ExerciseSet;
import com.tordafen.gain_fitness_sdk.ui.exercises_list.GainExerciseListItemClickListener;
import com.tordafen.gain_fitness_sdk.ui.exercises_list.set_count.ExerciseWithSetCountPosition;

public abstract class ListItemExerciseGainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView equipmentImage;

  @NonNull
  public final View exerciseCircuitBottomLine;

  @NonNull
  public final TextView exerciseCircuitBottomText;

  @NonNull
  public final TextView exerciseCircuitMiddleText;

  @NonNull
  public final View exerciseCircuitTopLine;

  @NonNull
  public final TextView exerciseCircuitTopText;

  @NonNull
  public final ImageView exerciseImage;

  @NonNull
  public final Guideline horizontalGuideline;

  /**
   * Protected rather than private so the subclass setter can write it, while the getter below
   * reads the same field.
   */
  @Bindable
  protected String mCircuitCount;

  @Bindable
  protected ExerciseWithSetCountPosition mCircuitPosition;

  @Bindable
  protected ExerciseSet mExerciseSet;

  @Bindable
  protected GainExerciseListItemClickListener mItemClickListener;

  /**
   * Receives views the subclass has already located in the inflated layout and pins them in final
   * fields. _localFieldCount goes to ViewDataBinding so it can size its tracking of observable
   * fields.
   */
  protected ListItemExerciseGainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView equipmentImage, View exerciseCircuitBottomLine,
      TextView exerciseCircuitBottomText, TextView exerciseCircuitMiddleText,
      View exerciseCircuitTopLine, TextView exerciseCircuitTopText, ImageView exerciseImage,
      Guideline horizontalGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.equipmentImage = equipmentImage;
    this.exerciseCircuitBottomLine = exerciseCircuitBottomLine;
    this.exerciseCircuitBottomText = exerciseCircuitBottomText;
    this.exerciseCircuitMiddleText = exerciseCircuitMiddleText;
    this.exerciseCircuitTopLine = exerciseCircuitTopLine;
    this.exerciseCircuitTopText = exerciseCircuitTopText;
    this.exerciseImage = exerciseImage;
    this.horizontalGuideline = horizontalGuideline;
  }

  /**
   * Implementations store the value in mCircuitCount, and getCircuitCount only reflects what the
   * last store wrote.
   */
  public abstract void setCircuitCount(@Nullable String circuitCount);

  @Nullable
  public String getCircuitCount() {
    return mCircuitCount;
  }

  public abstract void setCircuitPosition(@Nullable ExerciseWithSetCountPosition circuitPosition);

  @Nullable
  public ExerciseWithSetCountPosition getCircuitPosition() {
    return mCircuitPosition;
  }

  public abstract void setExerciseSet(@Nullable ExerciseSet exerciseSet);

  @Nullable
  public ExerciseSet getExerciseSet() {
    return mExerciseSet;
  }

  public abstract void setItemClickListener(
      @Nullable GainExerciseListItemClickListener itemClickListener);

  @Nullable
  public GainExerciseListItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  @NonNull
  public static ListItemExerciseGainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to calling the deprecated four-argument form with DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemExerciseGainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding registered for this layout id, which is why the result
    // can be cast to this type.
    return (ListItemExerciseGainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_exercise_gain, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemExerciseGainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemExerciseGainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root view comes back detached and
    // no parent layout parameters are applied.
    return (ListItemExerciseGainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_exercise_gain, null, false, component);
  }

  public static ListItemExerciseGainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemExerciseGainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from list_item_exercise_gain, since the binding is created for that
    // layout id rather than by inflating anew.
    return (ListItemExerciseGainBinding)bind(component, view, R.layout.list_item_exercise_gain);
  }
}
