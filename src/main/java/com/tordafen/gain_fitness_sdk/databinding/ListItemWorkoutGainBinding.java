/*
 * Abstract binding for the workout list row layout list_item_workout_gain. It exposes the
 * workoutImage view, its CardView container and five bindable values: the activity, a click
 * listener, and the workout's description, image URL and name. The setters are abstract, so the
 * subclass stores each value and chooses which views to refresh, while the getters return the
 * stored fields. All inflate and bind overloads resolve to the same layout resource, and those
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.tordafen.gain_fitness_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordafen.gain_fitness_sdk.R;
import com.tordafen.gain_fitness_sdk.model.GainSelfGuidedActivity;
import com.tordafen.gain_fitness_sdk.ui.workouts_list.GainWorkoutListItemClickListener;

public abstract class ListItemWorkoutGainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView workoutImage;

  @NonNull
  public final CardView workoutImageContainer;

  /**
   * Kept alongside the click listener because a row click hands this activity to the listener.
   */
  @Bindable
  protected GainSelfGuidedActivity mActivity;

  @Bindable
  protected GainWorkoutListItemClickListener mItemClickListener;

  @Bindable
  protected String mWorkoutDescription;

  @Bindable
  protected String mWorkoutImageUrl;

  @Bindable
  protected String mWorkoutName;

  /**
   * Both views are located by the subclass before this runs and are then held as final, non-null
   * fields.
   */
  protected ListItemWorkoutGainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView workoutImage, CardView workoutImageContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.workoutImage = workoutImage;
    this.workoutImageContainer = workoutImageContainer;
  }

  /**
   * Implementations store the value in mActivity, and getActivity reflects the last value stored.
   */
  public abstract void setActivity(@Nullable GainSelfGuidedActivity activity);

  @Nullable
  public GainSelfGuidedActivity getActivity() {
    return mActivity;
  }

  public abstract void setItemClickListener(
      @Nullable GainWorkoutListItemClickListener itemClickListener);

  @Nullable
  public GainWorkoutListItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  public abstract void setWorkoutDescription(@Nullable String workoutDescription);

  @Nullable
  public String getWorkoutDescription() {
    return mWorkoutDescription;
  }

  public abstract void setWorkoutImageUrl(@Nullable String workoutImageUrl);

  @Nullable
  public String getWorkoutImageUrl() {
    return mWorkoutImageUrl;
  }

  public abstract void setWorkoutName(@Nullable String workoutName);

  @Nullable
  public String getWorkoutName() {
    return mWorkoutName;
  }

  @NonNull
  public static ListItemWorkoutGainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the deprecated four-argument form with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemWorkoutGainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListItemWorkoutGainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_workout_gain, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemWorkoutGainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemWorkoutGainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so the caller must add the root
    // view to a container.
    return (ListItemWorkoutGainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_workout_gain, null, false, component);
  }

  public static ListItemWorkoutGainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemWorkoutGainBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from list_item_workout_gain instead of inflating a new
    // one.
    return (ListItemWorkoutGainBinding)bind(component, view, R.layout.list_item_workout_gain);
  }
}
