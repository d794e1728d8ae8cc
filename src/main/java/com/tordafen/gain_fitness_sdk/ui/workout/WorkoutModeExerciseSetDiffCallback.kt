/*
 * Lets the list diff treat two entries as the same row when their exercise set ids match. Such a
 * row is rebound only when the two entries are not equal.
 */
package com.tordafen.gain_fitness_sdk.ui.workout

import androidx.recyclerview.widget.DiffUtil
import com.tordafen.gain_fitness_sdk.ui.exercises_list.WorkoutModeExerciseSet

class WorkoutModeExerciseSetDiffCallback : DiffUtil.ItemCallback<WorkoutModeExerciseSet>() {

    override fun areItemsTheSame(
        oldItem: WorkoutModeExerciseSet,
        newItem: WorkoutModeExerciseSet
    ): Boolean {
        return oldItem.exerciseSet.id == newItem.exerciseSet.id
    }

    override fun areContentsTheSame(
        oldItem: WorkoutModeExerciseSet,
        newItem: WorkoutModeExerciseSet
    ): Boolean {
        return oldItem == newItem
    }

}
