/*
 * Binding for the list_header_workout_gain layout, whose only view is the workoutCount text.
 * Callers pass a ready-made string through setWorkoutCountStr, and the implementation writes it
 * into that view on the next rebind. Every static inflate and bind overload resolves to the same
 * layout resource.
 */
package com.tordafen.gain_fitness_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordafen.gain_fitness_sdk.R;

public abstract class ListHeaderWorkoutGainBinding extends ViewDataBinding {
  @NonNull
  public final TextView workoutCount;

  /**
   * Holds the count text exactly as supplied, null until set. Any formatting must happen before it
   * is passed in.
   */
  @Bindable
  protected String mWorkoutCountStr;

  /**
   * workoutCount is the root view itself; the implementation passes bindings slot 0.
   */
  protected ListHeaderWorkoutGainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView workoutCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.workoutCount = workoutCount;
  }

  /**
   * The implementation stores the value and requests a rebind.
   */
  public abstract void setWorkoutCountStr(@Nullable String workoutCountStr);

  @Nullable
  public String getWorkoutCountStr() {
    return mWorkoutCountStr;
  }

  @NonNull
  public static ListHeaderWorkoutGainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root and attachToRoot follow LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListHeaderWorkoutGainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListHeaderWorkoutGainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListHeaderWorkoutGainBinding>inflateInternal(inflater, R.layout.list_header_workout_gain, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListHeaderWorkoutGainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment; the one-argument inflate relies on this overload.
    return ViewDataBinding.<ListHeaderWorkoutGainBinding>inflateInternal(inflater, R.layout.list_header_workout_gain, null, false, component);
  }

  public static ListHeaderWorkoutGainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListHeaderWorkoutGainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a list_header_workout_gain inflation.
    return (ListHeaderWorkoutGainBinding)bind(component, view, R.layout.list_header_workout_gain);
  }
}
