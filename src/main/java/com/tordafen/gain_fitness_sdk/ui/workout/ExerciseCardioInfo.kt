package com.tordafen.gain_fitness_sdk.ui.workout

/**
 * Cardio details of an exercise.
 *
 * @property speed Speed as text.
 */
data class ExerciseCardioInfo(
    val speed: String
)
