/*
 * Opens the exercise demo destination when a set row is tapped. It passes the exercise as a
 * Parcelable under the "exercise" key, which GainExerciseDemoFragment reads.
 */
package com.tordafen.gain_fitness_sdk.ui.exercises_list

import android.os.Bundle
import android.view.View

import androidx.navigation.Navigation

import com.tordafen.gain_fitness_sdk.R
import com.tordafen.gain_fitness_sdk.model.Exercise

class GainExerciseListItemClickListener {
    fun exerciseSetClicked(view: View, exercise: Exercise) {
        // The controller is found from the tapped view, which must sit inside a navigation host.
        val navController = Navigation.findNavController(view)
        val demoFragment = R.id.exerciseDemoFragment
        val bundle = Bundle().apply {
            putParcelable("exercise", exercise)
        }
        navController.navigate(demoFragment, bundle)
    }
}
