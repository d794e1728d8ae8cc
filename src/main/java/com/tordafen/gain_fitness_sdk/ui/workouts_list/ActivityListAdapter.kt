/*
 * Lists self-guided activities below a header row that shows how many workouts there are. Position
 * 0 gets view type 0 and a header holder; every other position gets view type 1 and an item
 * holder. The two view types are matched in onCreateViewHolder and onBindViewHolder. updateList
 * records the list size for the header, refreshes the header row and then submits the list for
 * diffing.
 */
package com.tordafen.gain_fitness_sdk.ui.workouts_list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tordafen.gain_fitness_sdk.R
import com.tordafen.gain_fitness_sdk.databinding.ListHeaderWorkoutGainBinding
import com.tordafen.gain_fitness_sdk.databinding.ListItemWorkoutGainBinding
import com.tordafen.gain_fitness_sdk.model.GainSelfGuidedActivity
import com.tordafen.gain_fitness_sdk.ui.common.GainListAdapterWithHeader

class ActivityListAdapter
    : GainListAdapterWithHeader<GainSelfGuidedActivity, RecyclerView.ViewHolder>(
    SelfGuidedActivityDiffCallback()
) {

    // Count shown in the header; it stays 0 until updateList receives a non-null list.
    private var listCount = 0

    class WorkoutListHeaderViewHolder(private val binding: ListHeaderWorkoutGainBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(workoutCountStr: String) {
            binding.also {
                it.workoutCountStr = workoutCountStr
                it.executePendingBindings()
            }
        }
    }

    class WorkoutListItemHolder(private val binding: ListItemWorkoutGainBinding)
        : RecyclerView.ViewHolder(binding.root) {

        internal fun bind(activity: GainSelfGuidedActivity,
                          itemClickListener: GainWorkoutListItemClickListener) {
            binding.also {
                it.activity = activity
                // The activity's workout may be null, in which case the name, description and
                // image URL passed to the layout are null too.
                it.workoutName = activity.workout?.name
                it.workoutDescription = activity.workout?.description
                it.workoutImageUrl = activity.workout?.image_url
                it.itemClickListener = itemClickListener

                it.executePendingBindings()
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each item bind creates a fresh click listener.
        when (holder) {
            is WorkoutListItemHolder ->
                holder.bind(
                    getItem(position),
                    GainWorkoutListItemClickListener()
                )
            is WorkoutListHeaderViewHolder ->
                holder.bind(
                    holder.itemView.context.resources.getQuantityString(
                        R.plurals.workouts_count,
                        listCount,
                        listCount
                    )
                )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                val binding = ListHeaderWorkoutGainBinding.inflate(inflater, parent, false)
                WorkoutListHeaderViewHolder(binding)
            }
            1 -> {
                val binding = ListItemWorkoutGainBinding.inflate(inflater, parent, false)
                WorkoutListItemHolder(binding)
            }
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    fun updateList(list: List<GainSelfGuidedActivity>?) {
        // A null list is ignored, leaving the current rows and count in place.
        list?.let {
            listCount = it.size
            // Rebinds the header so it shows the new count; listCount is assigned just before
            // this, so the header reads the updated value.
            notifyItemChanged(0)
            submitList(list)
        }
    }

    // The header sits at position 0 (view type 0); every other row is an item (view type 1)
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 0 else 1
    }
}
