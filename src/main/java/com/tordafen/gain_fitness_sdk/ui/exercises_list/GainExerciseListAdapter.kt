/*
 * Displays exercise set rows in a RecyclerView and diffs submitted lists with
 * ExerciseSetWithCircuitInfoDiffCallback. onCreateViewHolder always inflates the same item
 * binding. onBindViewHolder gives each row its item and a new GainExerciseListItemClickListener,
 * and the layout binding uses that listener for taps.
 */
package com.tordafen.gain_fitness_sdk.ui.exercises_list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.tordafen.gain_fitness_sdk.databinding.ListItemExerciseGainBinding
import com.tordafen.gain_fitness_sdk.ui.exercises_list.set_count.ExerciseSetWithSetCountInfo

class GainExerciseListAdapter: ListAdapter<ExerciseSetWithSetCountInfo, RecyclerView.ViewHolder>(ExerciseSetWithCircuitInfoDiffCallback()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only an ExerciseListItemHolder is bound; any other holder type is left as it is.
        when(holder) {
            is ExerciseListItemHolder -> {
                val item = getItem(position)!!
                holder.bind(item, GainExerciseListItemClickListener())
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListItemExerciseGainBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ExerciseListItemHolder(binding)
    }

    class ExerciseListItemHolder(private val binding: ListItemExerciseGainBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(exerciseSetWithSetCountInfo: ExerciseSetWithSetCountInfo, exerciseImageClickListener: GainExerciseListItemClickListener) {
            binding.exerciseSet = exerciseSetWithSetCountInfo.exerciseSet
            // With countInfo, the count gets an x suffix, so a setCount of 3 becomes "3x". Without
            // countInfo both values are cleared, so a recycled row keeps no count from its
            // previous item.
            exerciseSetWithSetCountInfo.countInfo?.let {
                binding.circuitCount = "${it.setCount}x"
                binding.circuitPosition = it.setCountPosition
            } ?: run {
                binding.circuitCount = null
                binding.circuitPosition = null
            }
            binding.itemClickListener = exerciseImageClickListener
            // This applies the bindings now rather than on the next frame, so the row shows
            // correct data before RecyclerView measures it.
            binding.executePendingBindings()
        }
    }
}
