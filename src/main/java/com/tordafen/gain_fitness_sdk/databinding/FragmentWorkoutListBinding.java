/*
 * Binding for the fragment_workout_list layout. It exposes three filter spinners, the workout
 * RecyclerView and the SwipeRefreshLayout around it, and holds the bindable list view model. Every
 * inflate and bind overload ends at the same layout resource. FragmentWorkoutListBindingImpl
 * supplies setViewModel and the visibility logic driven by the model's loading state.
 */
package com.tordafen.gain_fitness_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tordafen.gain_fitness_sdk.R;
import com.tordafen.gain_fitness_sdk.ui.workouts_list.GainWorkoutsListViewModel;

public abstract class FragmentWorkoutListBinding extends ViewDataBinding {
  @NonNull
  public final Spinner workoutBodyFocusFilter;

  @NonNull
  public final Spinner workoutDurationFilter;

  @NonNull
  public final Spinner workoutLevelFilter;

  @NonNull
  public final RecyclerView workoutList;

  @NonNull
  public final SwipeRefreshLayout workoutListRefreshLayout;

  /**
   * Written by the implementation's setViewModel, which also requests a rebind. getViewModel reads
   * it back unchanged.
   */
  @Bindable
  protected GainWorkoutsListViewModel mViewModel;

  /**
   * The arguments arrive in this parameter order, which the implementation matches by passing
   * bindings slots 5, 4, 6, 7 and 2.
   */
  protected FragmentWorkoutListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner workoutBodyFocusFilter, Spinner workoutDurationFilter, Spinner workoutLevelFilter,
      RecyclerView workoutList, SwipeRefreshLayout workoutListRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.workoutBodyFocusFilter = workoutBodyFocusFilter;
    this.workoutDurationFilter = workoutDurationFilter;
    this.workoutLevelFilter = workoutLevelFilter;
    this.workoutList = workoutList;
    this.workoutListRefreshLayout = workoutListRefreshLayout;
  }

  public abstract void setViewModel(@Nullable GainWorkoutsListViewModel viewModel);

  @Nullable
  public GainWorkoutsListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. Attaching to root works as it does with LayoutInflater.
   */
  @NonNull
  public static FragmentWorkoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWorkoutListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkoutListBinding>inflateInternal(inflater, R.layout.fragment_workout_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment; the one-argument inflate depends on this overload.
    return ViewDataBinding.<FragmentWorkoutListBinding>inflateInternal(inflater, R.layout.fragment_workout_list, null, false, component);
  }

  public static FragmentWorkoutListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkoutListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_workout_list.
    return (FragmentWorkoutListBinding)bind(component, view, R.layout.fragment_workout_list);
  }
}
