package com.tordafen.gain_fitness_sdk.ui.workout

/**
 * Weight details of an exercise.
 *
 * @property weight Weight as text.
 * @property hasTwoWeights Whether two weights are used.
 * @property equipmentResId Resource id for the equipment, if any.
 */
data class ExerciseWeightInfo(
    val weight: String,
    val hasTwoWeights: Boolean,
    val equipmentResId: Int?
)
