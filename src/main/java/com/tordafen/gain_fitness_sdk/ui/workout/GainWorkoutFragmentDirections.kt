/*
 * Supplies the navigation action from the workout screen back to the workout list; the private
 * constructor leaves only the companion factory usable.
 */
package com.tordafen.gain_fitness_sdk.ui.workout

import com.tordafen.gain_fitness_sdk.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class GainWorkoutFragmentDirections private constructor() {
    companion object {
        fun actionWorkoutFragmentToWorkoutListFragment(): NavDirections =
            ActionOnlyNavDirections(
                    R.id.action_workoutFragment_to_workoutListFragment)
    }
}
