/*
 * Navigates from the workout list to the detail screen for a clicked activity, passing that
 * activity as the navigation argument.
 */
package com.tordafen.gain_fitness_sdk.ui.workouts_list

import android.view.View
import androidx.navigation.Navigation
import com.tordafen.gain_fitness_sdk.model.GainSelfGuidedActivity

class GainWorkoutListItemClickListener {
    fun workoutClicked(view: View, selfGuidedActivity: GainSelfGuidedActivity) {
        //
        // Open Workout Details using Navigation Component
        //
        selfGuidedActivity.workout?.let {
            GainWorkoutListFragmentDirections.actionWorkoutListFragmentToWorkoutDetailFragment(selfGuidedActivity).also { action ->
                Navigation.findNavController(view).navigate(action)
            }
        }
    }
}
