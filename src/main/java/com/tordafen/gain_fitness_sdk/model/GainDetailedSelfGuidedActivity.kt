/*
 * Holds an activity id together with its full detailed workout.
 */
package com.tordafen.gain_fitness_sdk.model

data class GainDetailedSelfGuidedActivity(
    val id: String,
    val workout: GainDetailedWorkout
)
