/*
 * Shows the exercise sets of a workout in progress as a RecyclerView list with a single row
 * layout. Submitted lists are diffed with WorkoutModeExerciseSetDiffCallback. onCreateViewHolder
 * inflates the row binding for every view type, and onBindViewHolder passes each item's exercise
 * thumbnail URL and set mode into that binding.
 */
package com.tordafen.gain_fitness_sdk.ui.workout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tordafen.gain_fitness_sdk.databinding.ListItemExerciseWorkoutModeGainBinding
import com.tordafen.gain_fitness_sdk.ui.exercises_list.ExerciseSetMode
import com.tordafen.gain_fitness_sdk.ui.exercises_list.WorkoutModeExerciseSet

class GainWorkoutModeExerciseListAdapter :
    ListAdapter<WorkoutModeExerciseSet, RecyclerView.ViewHolder>(
        WorkoutModeExerciseSetDiffCallback()) {

    class ExerciseListItemHolder(private val binding: ListItemExerciseWorkoutModeGainBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(imageUrl: String, exerciseSetMode: ExerciseSetMode) {
            binding.also {
                it.imageUrl = imageUrl
                it.exerciseSetMode = exerciseSetMode
                // Applies the new values at once instead of on the next frame, so a recycled row
                // does not briefly show the previous item's image or mode.
                it.executePendingBindings()
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only ExerciseListItemHolder is ever created here, so any other holder type would be left
        // unbound.
        when (holder) {
            is ExerciseListItemHolder -> {
                val currentItem = getItem(position)
                (holder as ExerciseListItemHolder).bind(
                    currentItem.exerciseSet.exercise.thumbnail_url,
                    currentItem.setMode)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ListItemExerciseWorkoutModeGainBinding.inflate(inflater,
            parent,
            false)
        return ExerciseListItemHolder(binding)
    }
}
