/*
 * Tells DiffUtil how to compare activity rows: items are the same row when their ids match, and a
 * row is redrawn only when equals reports changed content.
 */
package com.tordafen.gain_fitness_sdk.ui.workouts_list

import androidx.recyclerview.widget.DiffUtil

import com.tordafen.gain_fitness_sdk.model.GainSelfGuidedActivity

class SelfGuidedActivityDiffCallback : DiffUtil.ItemCallback<GainSelfGuidedActivity>() {
    override fun areItemsTheSame(
        oldItem: GainSelfGuidedActivity,
        newItem: GainSelfGuidedActivity
    ): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: GainSelfGuidedActivity,
        newItem: GainSelfGuidedActivity
    ): Boolean = oldItem == newItem
}
