/*
 * Wraps a GainSelfGuidedActivity as NavDirections that pair a fixed action id with an argument
 * Bundle holding the activity under the key "activity". Both constructors are private, so the
 * companion factory is the only way to build these directions.
 */
package com.tordafen.gain_fitness_sdk.ui.workouts_list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.tordafen.gain_fitness_sdk.R
import com.tordafen.gain_fitness_sdk.model.GainSelfGuidedActivity
import java.io.Serializable

public class GainWorkoutListFragmentDirections private constructor() {
  private data class ActionWorkoutListFragmentToWorkoutDetailFragment(
    public val activity: GainSelfGuidedActivity,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_workoutListFragment_to_workoutDetailFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(GainSelfGuidedActivity::class.java)) {
          result.putParcelable("activity", this.activity as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GainSelfGuidedActivity::class.java)) {
          result.putSerializable("activity", this.activity as Serializable)
        } else {
          // Thrown only when arguments is read, not when the directions object is created.
          throw UnsupportedOperationException(GainSelfGuidedActivity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionWorkoutListFragmentToWorkoutDetailFragment(activity: GainSelfGuidedActivity):
        NavDirections = ActionWorkoutListFragmentToWorkoutDetailFragment(activity)
  }
}
