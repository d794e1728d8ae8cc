/*
 * Binds the fragment_exercise_demo_gain layout to a GainExerciseDemoViewModel and exposes its one
 * image view. Every static inflate and bind overload resolves to that layout id through
 * ViewDataBinding. The shorter overloads pass DataBindingUtil's default component. setViewModel is
 * left to the concrete subclass.
 */
package com.tordafen.gain_fitness_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordafen.gain_fitness_sdk.R;
import com.tordafen.gain_fitness_sdk.ui.exercises_list.GainExerciseDemoViewModel;

public abstract class FragmentExerciseDemoGainBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the mapped views and final afterwards.
   */
  public final ImageView exerciseImage;

  /**
   * Holds whatever the subclass's setViewModel stored. getViewModel returns it as is, null until
   * set.
   */
  protected GainExerciseDemoViewModel mViewModel;

  protected FragmentExerciseDemoGainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView exerciseImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exerciseImage = exerciseImage;
  }

  public abstract void setViewModel(GainExerciseDemoViewModel viewModel);

  public GainExerciseDemoViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentExerciseDemoGainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExerciseDemoGainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, a non-null root only supplies layout params and the view is not
    // added to it.
    return ViewDataBinding.<FragmentExerciseDemoGainBinding>inflateInternal(inflater, R.layout.fragment_exercise_demo_gain, root, attachToRoot, component);
  }

  public static FragmentExerciseDemoGainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExerciseDemoGainBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view is left detached.
    return ViewDataBinding.<FragmentExerciseDemoGainBinding>inflateInternal(inflater, R.layout.fragment_exercise_demo_gain, null, false, component);
  }

  public static FragmentExerciseDemoGainBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExerciseDemoGainBinding bind(View view, Object component) {
    // The cast expects a view inflated from fragment_exercise_demo_gain.
    return (FragmentExerciseDemoGainBinding)bind(component, view, R.layout.fragment_exercise_demo_gain);
  }
}
