/*
 * Binds the fragment_workout_detail_gain layout: a download button, an exercise RecyclerView and
 * an included header that is exposed as its own ListItemWorkoutGainBinding. It carries four
 * variables: a GainExercisesListViewModel and three strings for the workout name, description and
 * image URL. Each variable is kept in a protected field, read back by a getter here and written by
 * an abstract setter in the subclass. Every inflate and bind overload resolves to the same layout
 * id, and the shorter ones pass DataBindingUtil's default component.
 */
package com.tordafen.gain_fitness_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordafen.gain_fitness_sdk.R;
import com.tordafen.gain_fitness_sdk.ui.exercises_list.GainExercisesListViewModel;

public abstract class FragmentWorkoutDetailGainBinding extends ViewDataBinding {
  public final Button downloadWorkoutButton;

  public final RecyclerView exerciseList;

  /**
   * A nested binding rather than a view. The subclass feeds the three workout strings into it.
   */
  public final ListItemWorkoutGainBinding workoutDetailHeader;

  protected GainExercisesListViewModel mViewModel;

  /**
   * The three workout strings stay null until their setters run, and the getters return them
   * unchanged.
   */
  protected String mWorkoutDescription;

  protected String mWorkoutImageUrl;

  protected String mWorkoutName;

  protected FragmentWorkoutDetailGainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button downloadWorkoutButton, RecyclerView exerciseList,
      ListItemWorkoutGainBinding workoutDetailHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadWorkoutButton = downloadWorkoutButton;
    this.exerciseList = exerciseList;
    this.workoutDetailHeader = workoutDetailHeader;
  }

  /**
   * The subclass implementation also marks the binding dirty and schedules a rebind, so a plain
   * field write would not update the views.
   */
  public abstract void setViewModel(GainExercisesListViewModel viewModel);

  public GainExercisesListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setWorkoutDescription(String workoutDescription);

  public String getWorkoutDescription() {
    return mWorkoutDescription;
  }

  public abstract void setWorkoutImageUrl(String workoutImageUrl);

  public String getWorkoutImageUrl() {
    return mWorkoutImageUrl;
  }

  public abstract void setWorkoutName(String workoutName);

  public String getWorkoutName() {
    return mWorkoutName;
  }

  public static FragmentWorkoutDetailGainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkoutDetailGainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only lends layout params.
    return ViewDataBinding.<FragmentWorkoutDetailGainBinding>inflateInternal(inflater, R.layout.fragment_workout_detail_gain, root, attachToRoot, component);
  }

  public static FragmentWorkoutDetailGainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkoutDetailGainBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the view comes back detached and has no parent layout params.
    return ViewDataBinding.<FragmentWorkoutDetailGainBinding>inflateInternal(inflater, R.layout.fragment_workout_detail_gain, null, false, component);
  }

  public static FragmentWorkoutDetailGainBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkoutDetailGainBinding bind(View view,
      Object component) {
    // The cast expects a view inflated from fragment_workout_detail_gain.
    return (FragmentWorkoutDetailGainBinding)bind(component, view, R.layout.fragment_workout_detail_gain);
  }
}
