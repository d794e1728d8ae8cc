/*
 * Pairs one exercise set with its optional set-count label info.
 */
package com.tordafen.gain_fitness_sdk.ui.exercises_list.set_count

import com.tordafen.gain_fitness_sdk.model.ExerciseSet

data class ExerciseSetWithSetCountInfo(
    val exerciseSet: ExerciseSet,
    val countInfo: SetCountInfo?
)
