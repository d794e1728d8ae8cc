/*
 * Builds the navigation action from the workout detail screen to the workout screen. The action
 * carries one GainDetailedWorkout under the key "workout". The constructor and the action class
 * are private, so callers can only get a NavDirections from the companion factory.
 */
package com.tordafen.gain_fitness_sdk.ui.exercises_list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.tordafen.gain_fitness_sdk.R
import com.tordafen.gain_fitness_sdk.model.GainDetailedWorkout
import java.io.Serializable

class GainWorkoutDetailFragmentDirections private constructor() {
    private data class ActionWorkoutDetailFragmentToWorkoutFragment(
        val workout: GainDetailedWorkout
    ) : NavDirections {
        override val actionId: Int = R.id.action_workoutDetailFragment_to_workoutFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
          get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(GainDetailedWorkout::class.java)) {
                result.putParcelable("workout", this.workout as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(GainDetailedWorkout::class.java)) {
                result.putSerializable("workout", this.workout as Serializable)
            } else {
                throw UnsupportedOperationException(GainDetailedWorkout::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
          }
    }

    companion object {
        /**
         * Called by the detail fragment when switchToWorkoutMode delivers a workout.
         */
        fun actionWorkoutDetailFragmentToWorkoutFragment(workout: GainDetailedWorkout):
                NavDirections = ActionWorkoutDetailFragmentToWorkoutFragment(workout)
    }
}
