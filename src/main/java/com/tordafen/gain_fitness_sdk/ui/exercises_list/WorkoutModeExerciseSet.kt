/*
 * Pairs an exercise set with the ExerciseSetMode it is shown in.
 */
package com.tordafen.gain_fitness_sdk.ui.exercises_list

import com.tordafen.gain_fitness_sdk.model.ExerciseSet

data class WorkoutModeExerciseSet(
    val exerciseSet: ExerciseSet,
    val setMode: ExerciseSetMode
)
