/*
 * Tells DiffUtil how to match and compare set rows for the list adapter: rows match by their set's
 * id, and count as unchanged when their sets are equal.
 */
package com.tordafen.gain_fitness_sdk.ui.exercises_list

import androidx.recyclerview.widget.DiffUtil

import com.tordafen.gain_fitness_sdk.ui.exercises_list.set_count.ExerciseSetWithSetCountInfo

class ExerciseSetWithCircuitInfoDiffCallback: DiffUtil.ItemCallback<ExerciseSetWithSetCountInfo>() {
    override fun areContentsTheSame(
        oldItem: ExerciseSetWithSetCountInfo,
        newItem: ExerciseSetWithSetCountInfo
    ): Boolean {
        // Only the set is compared, so a change to countInfo alone does not rebind the row.
        return oldItem.exerciseSet == newItem.exerciseSet
    }

    override fun areItemsTheSame(
        oldItem: ExerciseSetWithSetCountInfo,
        newItem: ExerciseSetWithSetCountInfo
    ): Boolean {
        return oldItem.exerciseSet.id == newItem.exerciseSet.id
    }
}
